package games

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/**
 * The player's bet slip and tickets on the server (the methods whose saved states are
 * app.tickets' BetSlipContinuation, BetSlipCancelContinuation, BetSlipHeaderContinuation,
 * TicketContinuation and TicketSecondContinuation).
 */
class GamesRepository(private val api: MainApi) {

    /** Reloads the player's tickets. */
    suspend fun syncTickets(): Resource<JsonElement> =
        try { Success(api.getTickets(null)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the bet slip's header (stake, total odds, possible win, balance); a given [stake] is set first. */
    suspend fun loadBetSlipHeader(stake: Double?): Resource<JsonElement> =
        try { Success(if (stake != null) api.updateBetSlipStake(stake) else api.getBetSlip()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Takes the selections [selectionIds] (all of the slip's when null) off the bet slip; answers the slip. */
    suspend fun cancelBetSlip(selectionIds: List<Long>?): Resource<JsonElement> = try {
        var slip = api.getBetSlip()
        val ids = selectionIds ?: slip.asJsonObject.getAsJsonArray("items").map { it.asJsonObject.get("selectionId").asLong }
        for (id in ids) slip = api.removeTicketItem(id)
        Success(slip)
    } catch (e: Exception) { CredentialNotAvailable(e) }
}
