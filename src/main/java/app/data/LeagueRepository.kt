/*
 * Writes league and sport rows and deletes leagues by id through the league and sport DAOs' db
 * handles. The two save methods share one shape: a DaoInsertLambda (variant 19 for leagues, 20 for
 * sports) goes to h9.b_2.e. That call's return value is wrapped in Success(…, 2), while any
 * exception becomes CredentialNotAvailable. deleteMissingLeagues builds its SQL from the id list
 * and returns nothing whether or not it succeeds.
 */
package app.data

import app.database.*
import app.errors.ThrowableWrapper
import app.ui.shared.DaoInsertLambda
import resource.CredentialNotAvailable
import resource.Success
import app.ui2.LiveDataUtils
import kotlinx.coroutines.flow.MutableStateFlow

class LeagueRepository(val leagueQueries: LeagueDao, val sportQueries: SportDao) {
    val state: MutableStateFlow<Any> = MutableStateFlow(Success(null, 2))

    suspend fun deleteMissingLeagues(ids: ArrayList<Any?>) {
        val placeholders: ArrayList<Any?> = ids
        try {
            val sql = androidx.lifecycle.i.o("DELETE FROM league WHERE id not in (")
            val leagueIds: ArrayList<Any?> = placeholders
            // The same id list sizes the SQL text here and is given to the StatementRunner below
            // as its arguments, so both must see one unchanged list.
            val result = LiveDataUtils.appendSizedList(")", leagueIds, sql)
            val dbRef = this.leagueQueries.db
            val statementRunner: StatementRunner = StatementRunner(0, result, leagueIds)
            h9.b_2.e(dbRef, false, true, statementRunner)
        }
        // Failures are ignored
        catch (e: Exception) { }
    }

    suspend fun saveLeagues(leagues: List<Any?>): Any {
        var state: Any
        try {
            val db = this.leagueQueries.db
            val statementRunner: DaoInsertLambda = DaoInsertLambda(19, this.leagueQueries, leagues)
            val insertedIds = h9.b_2.e(db, false, true, statementRunner)
            state = Success(insertedIds, 2)
        }
        catch (e: Exception) {
            state = CredentialNotAvailable(ThrowableWrapper(e))
        }
        return state
    }

    suspend fun saveSports(sports: List<Any?>): Any {
        var state: Any
        try {
            val db = this.sportQueries.db
            val statementRunner: DaoInsertLambda = DaoInsertLambda(20, this.sportQueries, sports)
            val insertedIds = h9.b_2.e(db, false, true, statementRunner)
            state = Success(insertedIds, 2)
        }
        catch (e: Exception) {
            state = CredentialNotAvailable(ThrowableWrapper(e))
        }
        return state
    }
}
