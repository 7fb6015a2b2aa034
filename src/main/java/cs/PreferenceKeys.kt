package cs

import androidx.datastore.preferences.core.longPreferencesKey

/** Keys of the app's DataStore preferences. */
object PreferenceKeys {
    val TIME_STAMP = longPreferencesKey("TIME_STAMP")
}
