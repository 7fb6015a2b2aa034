package flows

import androidx.room.util.performSuspending
import app.data.TransactionFlow
import be.evvaria.meridianbet.core.room.model.LeagueModel
import queries.LeagueQuery

/** Local source of the leagues: the league DAO ([transactionFlow]) and a read of one league by id. */
class LeagueSource(@JvmField val transactionFlow: TransactionFlow) {

    /** The stored league [leagueId], or null when there is none. */
    suspend fun fetchLeague(leagueId: Long): LeagueModel? =
        performSuspending(transactionFlow.leagueDao.database, true, false, LeagueQuery(leagueId, 11))
}
