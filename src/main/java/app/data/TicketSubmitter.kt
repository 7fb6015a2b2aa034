/*
 * Writes a list of tickets through the ticket store's database in a single DatabaseCalls.perform
 * call, then returns the outcome as a Success or a CredentialNotAvailable value rather than
 * throwing.
 */
package app.data

import app.database.RoomQueryAction
import database.TicketStore
import dbutil.DatabaseCalls
import errors.ErrorWrapper
import resource.CredentialNotAvailable
import resource.Success

class TicketSubmitter(
    val ticketStore: TicketStore
) {
    /**
     * The return type is Any, so callers must check whether they got Success or
     * CredentialNotAvailable.
     */
    suspend fun submitTickets(list: List<Any?>): Any = try {
        val result = DatabaseCalls.perform(ticketStore.database, false, true,
            RoomQueryAction(6, ticketStore, list))
        Success(result, 2)
    } catch (e: Exception) {
        CredentialNotAvailable(ErrorWrapper(e))
    }
}
