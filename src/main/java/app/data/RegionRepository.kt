/*
 * Wraps region DAO writes: inserts go to regionDao and updates go to sourceDao. Each result comes
 * back as Success holding the DAO result, or as CredentialNotAvailable holding the caught
 * exception.
 */
package app.data

import app.database.RegionDatabaseHolder
import app.database.RegionSourceDatabase
import app.error.ErrorHolder
import resource.CredentialNotAvailable
import resource.Success

class RegionRepository(private val regionDao: RegionDatabaseHolder, private val sourceDao: RegionSourceDatabase) {

    suspend fun deleteRegionsNotIn(data: ArrayList<Long>) {
        try {
            regionDao.deleteRegionsNotIn(data = data)
        } catch (exception: Exception) {
            // Failures here are ignored.
        }
    }

    /**
     * The return type is Any, so callers must check whether they got Success or
     * CredentialNotAvailable.
     */
    suspend fun insertRegions(data: List<Region>): Any {
        return try {
            Success(regionDao.insertRegions(regions = data))
        } catch (ex: Exception) {
            CredentialNotAvailable(ErrorHolder(ex))
        }
    }

    suspend fun updateRegions(data: List<Region>): Any {
        return try {
            Success(sourceDao.updateRegions(regions = data))
        } catch (ex: Exception) {
            CredentialNotAvailable(ErrorHolder(ex))
        }
    }
}
