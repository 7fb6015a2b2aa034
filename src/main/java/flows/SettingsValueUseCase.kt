package flows

import android.content.SharedPreferences

/** Reads the setting value shown in the settings data through its [store]. */
class SettingsValueUseCase(@JvmField val store: SettingsValueStore)

/** The stored setting value: the selected language ("" when none is saved). */
class SettingsValueStore(@JvmField val preferences: SharedPreferences) {
    fun readValue(): String = preferences.getString("SELECTED_LANGUAGE", "") ?: ""
}
