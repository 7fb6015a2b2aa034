package app.betting

import api.MainApi
import be.evvaria.meridianbet.core.modelui.TicketUI
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Submits (pays in) a bet ticket to the server. */
class ResultBetRepository() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?) : this() { deps = listOf(dep0, dep1) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }


    suspend fun submit(ui: TicketUI): Resource<JsonElement> =
        try { Success(api.submitTicket(ui)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
