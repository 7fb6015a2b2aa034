/*
 * Clears cached and stored data across several repositories, then deletes some tickets. invoke
 * runs h9.b_2.e on the account and details databases, then clears the secondary ticket holder, the
 * config cache hub and the promotion cache manager. It then calls syncTickets, writes to the
 * locale preferences and returns Success(Unit). Nothing catches exceptions, so a failure partway
 * through leaves the later stores uncleared.
 */
package peldarel

import app.account.Analytics
import com.google.android.gms.internal.measurement.m4_2
import app.data.LocalePreferences
import app.database.RefreshQuery
import app.database.SqlQueryFunction
import app.data.flows.AccountSyncManager
import app.data.flows.PromotionRepository as ContextContributor
import app.data.flows.DetailsLoader
import app.data.flows.DualSourceHolder
import app.data.flows.InitialConfigRepository
import app.data.flows.TicketRepository
import resource.Success
import upload.TicketUploader

internal class PeldaRelUseCase(
    private val sessionStore: AccountSyncManager,
    private val ticketStore: DetailsLoader,
    private val ticketRemote: TicketRepository,
    private val ticketLocal: DualSourceHolder,
    private val configStore: InitialConfigRepository,
    private val analyticsLogger: Analytics,
    private val ticketUploader: TicketUploader,
    private val logger: LocalePreferences,
    private val syncScheduler: ContextContributor,
) : m4_2() {

    suspend operator fun invoke(): Success<Unit> {
        h9.b_2.e(sessionStore.accountRepository.dao.database, false, true, RefreshQuery(20))
        h9.b_2.e(ticketStore.source.dao.database, false, true, SqlQueryFunction(0))
        ticketLocal.secondary.clearAll()
        configStore.cacheHub.clear()
        syncScheduler.cacheManager.clearAll()
        syncTickets()
        logger.save("")
        return Success(Unit)
    }

    suspend fun syncTickets() {
        // Only tickets that are neither scanned nor temporary are deleted. A ticket whose id is
        // null or not numeric is also kept. For example, ids "7", null and "x" produce [7].
        val liveTickets = ticketRemote.storage.loadTickets()
        // Ids of tickets that are neither scanned nor temporary
        val stableIds = liveTickets
            .filter { !it.isScanned && !it.isTemporary }
            .mapNotNull { it.id?.toLongOrNull() }

        // Item rows are deleted first, then the ticket rows for the same id list. An empty list
        // still reaches both calls.
        ticketRemote.storage.deleteTicketItems(stableIds)
        ticketRemote.storage.deleteTickets(stableIds)

        analyticsLogger.reset()
        ticketUploader.reset()
    }
}
