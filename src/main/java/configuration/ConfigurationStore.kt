package configuration

/** The start-up configuration, as the casino's game activity names it. */
typealias ConfigurationStore = app.config.AppConfigHolder
