package appconfig

/** The initial configuration under the name the response mapper uses. */
typealias AppConfigHolder = app.config.AppConfigHolder
