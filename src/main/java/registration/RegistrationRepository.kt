package registration

import api.MainApi
import app.model.ErrorModel
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import com.google.gson.Gson
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The sign-up call: a refusal comes back with the server's message (or the field's error). */
class RegistrationRepository(private val api: MainApi) {

    suspend fun register(request: PostRegistrationRequest): Resource<RegistrationResponseUI> =
        try {
            Success(api.register(request))
        } catch (e: retrofit2.HttpException) {
            val error = e.response()?.errorBody()?.string()?.let {
                try { Gson().fromJson(it, ErrorModel::class.java) } catch (_: Exception) { null }
            }
            CredentialNotAvailable(error?.message ?: e.message())
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        }
}
