package app.data

import android.content.SharedPreferences

/** The event repository's settings source: the app preferences (e.g. the selected live filter). */
class DataSource(@JvmField val preferences: SharedPreferences)
