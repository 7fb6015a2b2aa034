package registration

import api.MainApi
import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Activates a registered account with the code sent to its e-mail. */
class EmailActivationUseCase(private val api: MainApi) {

    suspend fun execute(request: EmailActivationRequest): Resource<JsonElement> =
        try { Success(api.activateEmail(request)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
