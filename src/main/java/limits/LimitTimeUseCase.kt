package limits

import api.MainApi
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Sets the time-based limits: self-exclusion and session duration. */
class LimitTimeUseCase() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?) : this() { deps = listOf(dep0, dep1, dep2) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    suspend fun setSelfExclusion(value: SetSelfExclusionValue): Resource<JsonElement> =
        try { Success(api.setSelfExclusion(value)) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun setSessionDuration(request: SetSessionDurationRequest): Resource<JsonElement> =
        try { Success(api.setSessionDuration(request)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
