package sports

import app.data.LocalePreferences

/** Gives the live sport view model the app settings its filter choices are stored in. */
class LiveDataProvider(val settings: LocalePreferences)
