/*
 * Wraps a Preferences DataStore whose file is named by fileName and built by DataStoreInitializer.
 * It also offers a blocking update that runs the caller's change inside edit.
 */
package app.datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.runBlocking

class DataStoreHolder(
    context: Context,
    val fileName: String
) {

    val threadLocal = ThreadLocal<Any?>()

    /**
     * Declared before dataStore because property initializers run in order, and the initializer
     * reads fileName, which the constructor has already set.
     */
    private val Context.dataStore by DataStoreInitializer(this).getDataStore()

    val dataStore: DataStore<Preferences> =
        context.dataStore

    // Applies the change and blocks until the preferences are written
    fun update(function: (MutablePreferences) -> Unit) {
        runBlocking {
            dataStore.edit { function(it) }
        }
    }

}
