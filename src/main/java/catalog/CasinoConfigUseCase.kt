package catalog

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Fetches the casino navigation (lobby tabs) from the server and keeps it. */
class CasinoConfigUseCase() : usecase.FavouritesUseCase {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3) }
    constructor(kind: Int, dep1: Any?, dep2: Any?) : this() { deps = listOf(kind, dep1, dep2) }
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, dep2, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** Set by the DI after construction (its field-injected form). */
    @JvmField
    var widgetRepository: Any? = null
    @JvmField
    var formInput: Any? = null


    /** The casino navigation as last fetched. */
    var navigation: JsonElement? = null

    /** Fetches the casino navigation again (its texts follow the app language). */
    suspend fun refreshCasino(): Resource<JsonElement> = fetchAndSave(FetchAndSaveCasinoNavigationValue(true))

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

    /** Launches [game] (a CasinoLaunchGameValue; demo mode when its mode says so) and gives the server's answer, or the failure. */
    override fun observeLaunch(game: Any): androidx.lifecycle.LiveData<Any> = androidx.lifecycle.liveData {
        val value = game as be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
        val result: Resource<JsonElement> = try {
            Success(if (value.mode.equals("demo", ignoreCase = true)) api.launchDemoCasinoGame(value) else api.launchCasinoGame(value))
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        }
        emit(result)
    }
}
