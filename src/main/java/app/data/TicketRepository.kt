/*
 * Exposes the ticket DAO and four state flows that each start as Success(null). saveTicket,
 * saveTickets, updateTickets and clearTicketData log any exception under DATABASE_ERROR and return
 * normally. deleteTickets, deleteTicketItems and loadTickets let DAO exceptions reach the caller.
 */
package app.data

import android.util.Log
import app.database.TicketDatabaseHolder
import resource.Success
import be.evvaria.meridianbet.core.room.model.TicketModel
import kotlinx.coroutines.flow.MutableStateFlow

class TicketRepository(@JvmField val dao: TicketDatabaseHolder) {

    /** The ticket database (the name TicketFlowCollector reads it under). */
    val ticketDao: TicketDatabaseHolder get() = dao

    /**
     * Because each flow starts as Success(null), a collector sees a value before anything is
     * published.
     */
    val ticketState = MutableStateFlow<Any>(Success(null))
    @JvmField val ticketItemState = MutableStateFlow<Any>(Success(null))
    @JvmField val selectionState = MutableStateFlow<Any>(Success(null))
    val statusState = MutableStateFlow<Any>(Success(null))

    suspend fun deleteTicketItems(data: List<Long>) {
        dao.deleteTicketItems(data)
    }

    suspend fun clearTicketData() {
        try {
            dao.clearAllData()
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun deleteTickets(data: List<Long>) {
        dao.deleteTickets(data = data)
    }

    suspend fun loadTickets(): List<TicketModel> {
        return dao.getTickets()
    }

    suspend fun saveTicket(data: TicketModel) {
        try {
            dao.insertTicket(data = data)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Passes the whole list to the DAO's updateTickets in one call, and a failure is logged rather
     * than returned.
     */
    suspend fun saveTickets(data: List<TicketModel>) {
        try {
            dao.updateTickets(data)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Sends the raw strings to updateTicketData, and callers cannot tell whether the write
     * succeeded.
     */
    suspend fun updateTickets(data: List<String>) {
        try {
            dao.updateTicketData(data = data)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
