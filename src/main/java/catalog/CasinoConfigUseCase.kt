package catalog

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Fetches the casino navigation (lobby tabs) from the server and keeps it. */
class CasinoConfigUseCase(private val api: MainApi) {

    /** The casino navigation as last fetched. */
    var navigation: JsonElement? = null

    suspend fun fetchAndSave(value: FetchAndSaveCasinoNavigationValue): Resource<JsonElement> {
        navigation?.let { if (!value.forceRefresh) return Success(it) }
        return try {
            val fetched = api.getCasinoNavigation()
            navigation = fetched
            Success(fetched)
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        }
    }
}
