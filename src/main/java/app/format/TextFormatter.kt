package app.format

/** The casino's game sheet translates through the app's translator under this name. */
typealias TextFormatter = app.i18n.Translator
