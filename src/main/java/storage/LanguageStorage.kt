package storage

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app language the player picked, kept in shared preferences. */
class LanguageStorage(private val preferences: SharedPreferences) {

    suspend fun load(): String? = withContext(Dispatchers.IO) { preferences.getString("language", null) }
}
