/*
 * Reads one snapshot of the holder's DataStore, returning all entries as a map or the timestamp
 * key, with -1 when the timestamp is unset.
 */
package app.datastore

import cs.PreferenceKeys

import kotlinx.coroutines.flow.firstOrNull

class DataStoreLoader(private val dataStoreHolder: DataStoreHolder) {

    suspend fun getSet() =
        dataStoreHolder.dataStore.data.firstOrNull()?.asMap() ?: emptyMap()

    suspend fun getTimeStamp() =
        dataStoreHolder.dataStore.data.firstOrNull()?.get(PreferenceKeys.TIME_STAMP)
            ?: -1L

}
