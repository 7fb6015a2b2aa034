package app.bonus

import api.MainApi
import com.google.gson.JsonElement
import kotlin.coroutines.cancellation.CancellationException
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the player's bonuses from the server. */
class BonusRepository() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(kind: Int) : this() { deps = listOf(kind) }

    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()



    suspend fun loadBonuses(): Resource<JsonElement> =
        try { Success(api.getBonuses()) } catch (e: CancellationException) { throw e } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun load(): Resource<JsonElement> = loadBonuses()
}
