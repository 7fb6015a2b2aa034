package league

import api.MainApi
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Reads the racing leagues listed in the left menu from the server. */
class LeagueRacingRepository(private val api: MainApi) {

    fun observe(): Flow<Resource<JsonElement>> =
        flow<Resource<JsonElement>> { emit(Success(api.getRacingLeagues())) }.catch { emit(CredentialNotAvailable(it)) }
}
