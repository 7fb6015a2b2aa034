package sports.active

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Use case for the active sports and odds settings, injected into view models. */
open class GameUseCase() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, dep4: Any?, dep5: Any?, dep6: Any?) : this() {
        deps = listOf(dep0, dep1, dep2, dep3, dep4, dep5, dep6)
        userDataCleaner = dep2 as? peldarel.PeldaRelUseCase
    }
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, dep4: Any?, dep5: Any?, dep6: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, dep2, dep3, dep4, dep5, dep6, kind) }

    /** Clears the stored data of the player who signs out (account, tickets, caches); the DI's third object. */
    internal var userDataCleaner: peldarel.PeldaRelUseCase? = null

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    /** The account refreshed with the games. */
    val accountRepository: app.account.Analytics
        get() = app.account.Analytics(api)

    /** The arena stream events (ArenaStreamFetchAction fetches and reloads them). */
    val arenaEventStore: arena.ArenaEventStore
        get() = arena.ArenaEventStore(api)

    /** Loads the arena stream events (after a fetch, the ones just stored). */
    suspend fun loadArenaEvents(): Resource<JsonElement> = arenaEventStore.syncStream()


    /** Loads the home screen's widgets from the server. */
    suspend fun loadWidgets(): Resource<JsonElement> =
        try { Success(api.getHomeWidgets()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Adds a selection to the bet slip; [value]'s source tells where it was picked. */
    suspend fun addSelection(value: be.evvaria.meridianbet.core.usecase.model.AddSelectionValue): Resource<JsonElement> =
        try { Success(api.addSelection(value.selectionId, value.source?.toString())) } catch (e: Exception) { CredentialNotAvailable(e) }
}
