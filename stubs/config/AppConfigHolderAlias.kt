// OracleChatLauncher reads the initial configuration as config.AppConfigHolder: the app's holder.
package config

typealias AppConfigHolder = app.config.AppConfigHolder
