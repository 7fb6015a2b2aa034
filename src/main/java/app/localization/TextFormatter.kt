package app.localization

/** Translates texts by key, under the name the casino's composables use. */
typealias TextFormatter = app.i18n.Translator
