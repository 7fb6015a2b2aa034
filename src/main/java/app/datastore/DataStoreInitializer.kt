/*
 * Builds the preferences DataStore delegate for a holder, with the file named after the holder's
 * fileName. If the stored file is corrupt, it logs a warning and replaces the file with empty
 * preferences. On first access, it migrates any SharedPreferences with the same name into the
 * DataStore, and its work runs on the IO dispatcher.
 */
package app.datastore

import android.util.Log

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DataStoreInitializer(private val dataStoreHolder: DataStoreHolder) {
    fun getDataStore() =
        preferencesDataStore(
            name = dataStoreHolder.fileName,
            corruptionHandler = ReplaceFileCorruptionHandler { ex ->
                Log.w(
                    DataStoreHolder::class.simpleName,
                    "CorruptionException in ${dataStoreHolder.fileName} DataStore running in process ${android.os.Process.myPid()}",
                    ex
                )
                // Returning empty preferences means a corrupted file loses every stored value
                // instead of failing each read.
                emptyPreferences()
            },
            produceMigrations = { context ->
                listOf(
                    SharedPreferencesMigration(
                        context,
                        dataStoreHolder.fileName
                    )
                )
            },
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        )

}
