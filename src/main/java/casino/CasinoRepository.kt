package casino

import api.MainApi
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the server's translations (key to text) for the start-up check. */
class CasinoRepository(private val api: MainApi) {

    suspend fun translate(): Resource<Map<String, String>> =
        try { Success(api.loadTranslations()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
