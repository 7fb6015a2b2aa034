/*
 * Reads, counts, inserts, updates and deletes rows of the notification table, passing each
 * operation to h9.b_2.e with the database's roomDatabase. Reads pass the flags true, false and
 * writes pass false, true. Every write except clearAll catches exceptions and logs them. Reads and
 * clearAll let exceptions reach the caller.
 */
package app.data

import android.util.Log
import app.database.SessionDaoHolder as NotificationDatabase
import app.database.NotificationUpdateQuery
import app.database.NotificationsQuery
import app.database.RefreshQuery
import app.database.StatementRunner
import app.ui.shared.DaoInsertLambda
import queries.VirtualEventQuery
import app.livedata.LiveDataUtils

class NotificationRepository(val database: NotificationDatabase) {

    /**
     * Loads the full list with the same query as loadAll and returns its size, so this count reads
     * every row.
     */
    suspend fun count(): Int =
        h9.b_2.e(database.roomDatabase, true, false, NotificationsQuery(database, 1)).size

    /** The notifications stored on the device. */
    suspend fun loadAll(): List<Notification> =
        h9.b_2.e(database.roomDatabase, true, false, NotificationsQuery(database, 1))

    /** How many notifications of [type] are stored on the device (the badge count). */
    suspend fun count(type: String): Int = h9.b_2.e(database.roomDatabase, true, false) { connection ->
        val statement = connection.prepare("SELECT COUNT(*) FROM notification WHERE value = ?")
        // The finally block closes the statement whether binding or stepping succeeds or throws.
        try {
            statement.bindText(1, type)
            // COUNT(*) returns one row, so the 0 fallback is used only when step yields no row.
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    suspend fun clearAll() {
        // Unlike the other writes, a failure here is not caught and reaches the caller.
        h9.b_2.e(database.roomDatabase, false, true, RefreshQuery(26))
    }

    suspend fun insertAll(notifications: List<Notification>) {
        try {
            h9.b_2.e(database.roomDatabase, false, true, DaoInsertLambda(27, database, notifications))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun updateValue(field: String, value: String) {
        try {
            h9.b_2.e(
                database.roomDatabase,
                false,
                true,
                NotificationUpdateQuery(value, field, 2)
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun updateTimestamp(timestamp: Long, field: String) {
        try {
            h9.b_2.e(
                database.roomDatabase,
                false,
                true,
                VirtualEventQuery(2, field, timestamp)
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun deleteByIds(ids: ArrayList<String?>) {
        try {
            // The SQL text and the same ids list both go to StatementRunner, so the statement and
            // its values come from one list.
            val sql = LiveDataUtils.finishInClause(
                ")",
                ids,
                androidx.lifecycle.i.o("DELETE FROM notification where id in (")
            )
            h9.b_2.e(database.roomDatabase, false, true, StatementRunner(2, sql, ids))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
