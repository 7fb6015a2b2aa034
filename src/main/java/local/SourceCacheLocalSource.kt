package local

import android.content.SharedPreferences
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.google.gson.Gson

/** Keeps the last registration configuration in shared preferences, as JSON. */
class SourceCacheLocalSource(private val preferences: SharedPreferences) {

    fun save(config: RegisterConfigurationModel) {
        preferences.edit().putString(KEY, Gson().toJson(config)).apply()
    }

    fun load(): RegisterConfigurationModel? =
        preferences.getString(KEY, null)?.let { Gson().fromJson(it, RegisterConfigurationModel::class.java) }

    private companion object {
        const val KEY = "REGISTER_CONFIGURATION"
    }
}
