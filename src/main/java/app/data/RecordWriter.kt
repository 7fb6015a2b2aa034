/*
 * Passes a list of rows, as a RecordStatement on the game DAO, to h9.b_2.e. It returns Success
 * wrapping that call's result, or CredentialNotAvailable holding the wrapped exception if anything
 * throws.
 */
package app.data

import app.database.*
import app.errors.ThrowableWrapper
import resource.CredentialNotAvailable
import resource.Success

class RecordWriter(val database: GameDao) {
    suspend fun replaceRecords(rows: List<Any?>): Any {
        var state: Any
        try {
            val db = this.database.db
            val statementRunner: RecordStatement = RecordStatement(this.database, rows, 0)
            val result = h9.b_2.e(db, false, true, statementRunner)
            state = Success(result, 2)
        }
        catch (e: Exception) {
            state = CredentialNotAvailable(ThrowableWrapper(e))
        }
        return state
    }
}
