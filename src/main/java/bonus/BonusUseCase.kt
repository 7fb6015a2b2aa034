package bonus

import api.MainApi
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the player's bonuses (shown in the left menu) from the server. */
class BonusUseCase(private val api: MainApi) {

    fun load(): Flow<Resource<JsonElement>> =
        flow<Resource<JsonElement>> { emit(Success(api.getBonuses())) }.catch { emit(CredentialNotAvailable(it)) }
}
