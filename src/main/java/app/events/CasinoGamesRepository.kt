package app.events

import api.MainApi
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the casino games listed in the left menu from the server. */
class CasinoGamesRepository(private val api: MainApi) {

    fun load(): Flow<Resource<JsonElement>> =
        flow<Resource<JsonElement>> { emit(Success(api.getLeftMenuCasinoGames())) }.catch { emit(CredentialNotAvailable(it)) }
}
