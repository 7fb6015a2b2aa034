package remote

import api.MainApi
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Remote source of the active sports lists (live, standard, early payout). */
class TimestampMapper(private val api: MainApi) {

    suspend fun getActiveSportsLive(): Resource<List<ActiveSport>> =
        try { Success(api.getActiveSportsLive()) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun getActiveSportsStandard(): Resource<List<ActiveSport>> =
        try { Success(api.getActiveSportsStandard()) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun getEarlyPayoutSports(): Resource<List<ActiveSport>> =
        try { Success(api.getEarlyPayoutSports()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
