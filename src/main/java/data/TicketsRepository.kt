package data

import api.MainApi
import com.google.gson.JsonElement
import kotlin.coroutines.cancellation.CancellationException
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The player's tickets from the server. */
class TicketsRepository(private val api: MainApi) {
    suspend fun loadTickets(): Resource<JsonElement> =
        try { Success(api.getTicketHistory()) } catch (e: CancellationException) { throw e } catch (e: Exception) { CredentialNotAvailable(e) }
}

/** Where the ticket loader gets its [repository]. */
class TicketsSource(val repository: TicketsRepository)
