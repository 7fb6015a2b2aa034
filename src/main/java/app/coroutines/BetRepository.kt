package app.coroutines

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** A repository the check-in, payment, report and betting view models are given. */
open class BetRepository(private val api: MainApi) {
    /** The bonus repository reloaded after bets change (set by the DI wiring). */
    @JvmField
    var bonusRepository: Any? = null


    /** Loads the account's navigation (menu entries) from the server. */
    suspend fun fetch(): Resource<JsonElement> =
        try { Success(api.getAccountNavigation()) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun refreshData(): Resource<JsonElement> = fetch()

    suspend fun refresh(): Resource<JsonElement> = refreshData()

    /** Loads the player's bets from the server. */
    suspend fun loadItems(): Resource<JsonElement> =
        try { Success(api.getBets()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Starts a check-in (identity check) flow; the result goes to the listener set on [model]. */
    suspend fun startFlow(model: StartCheckInFlowModel) {
        val result: Resource<JsonElement> =
            try { Success(api.startCheckInFlow(model.flowName, model.accountId)) } catch (e: Exception) { CredentialNotAvailable(e) }
        @Suppress("UNCHECKED_CAST")
        (model.getListener() as? (Any?) -> Any?)?.invoke(result)
    }

    /** Sends the new state of a check-in flow to the server. */
    suspend fun update(value: CheckInUpdateValue): Resource<JsonElement> =
        try { Success(api.updateCheckIn(value)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
