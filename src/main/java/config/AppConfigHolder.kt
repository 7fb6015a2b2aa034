package config

/** The initial configuration holder, under the package the click hub and the chat launcher name. */
typealias AppConfigHolder = app.config.AppConfigHolder
