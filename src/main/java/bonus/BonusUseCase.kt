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
class BonusUseCase() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }


    fun load(): Flow<Resource<JsonElement>> =
        flow<Resource<JsonElement>> { emit(Success(api.getBonuses())) }.catch { emit(CredentialNotAvailable(it)) }
}
