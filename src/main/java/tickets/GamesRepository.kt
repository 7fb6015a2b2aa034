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

    /** Sets the ticket's pay-in amount as the bet slip's stake on the server; answers the slip. */
    suspend fun updatePayinMethod(value: be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue): Resource<com.google.gson.JsonElement> {
        updateStake(value.amount)
        return try { Success(api!!.updateBetSlipStake(value.amount)) } catch (e: Exception) { resource.CredentialNotAvailable(e) }
    }

    /** Reloads what this repository holds; the stake is kept in memory only, so there is nothing to fetch. */
    open suspend fun load() {}

    /** The server API. */
    @JvmField
    var api: api.MainApi? = app.di.AppComponent.mainApi()

    /** Syncs the player's tickets of report type [type]. */
    suspend fun fetch(type: Int): Resource<com.google.gson.JsonElement> =
        try { Success(api!!.getReport(type, emptyMap())) } catch (e: Exception) { resource.CredentialNotAvailable(e) }
}
