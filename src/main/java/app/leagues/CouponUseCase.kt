package app.leagues

import api.MainApi
import be.evvaria.meridianbet.core.modelui.TicketUI
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads a ticket (coupon) by its number. */
open class CouponUseCase() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, kind) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    suspend fun load(ticketNumber: String): Resource<TicketUI> =
        try { Success(api.getTicket(ticketNumber)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
