package tickets

import be.evvaria.meridianbet.core.modelui.StakeUIModel
import resource.Resource
import resource.Success

/** Repository for tickets, reports and stakes used by the ticket view model. */
open class GamesRepository() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, kind) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** The bet slip stake, kept between screens. */
    @JvmField
    var stake: Double? = null

    /** Sets the bet slip stake ([value] null keeps the current one) and returns it. */
    fun updateStake(value: Double?): Resource<StakeUIModel> {
        if (value != null) stake = value
        return Success(StakeUIModel(stake, isChanged = value != null))
    }

    /** Sets the ticket's pay-in amount as the stake. */
    fun updatePayinMethod(value: be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue): Resource<StakeUIModel> =
        updateStake(value.amount)

    /** Reloads what this repository holds; the stake is kept in memory only, so there is nothing to fetch. */
    open suspend fun load() {}

    /** The server API (set by the DI wiring). */
    @JvmField
    var api: api.MainApi? = null

    /** Syncs the player's tickets of report type [type]. */
    suspend fun fetch(type: Int): Resource<com.google.gson.JsonElement> =
        try { Success(api!!.getReport(type, emptyMap())) } catch (e: Exception) { resource.CredentialNotAvailable(e) }
}
