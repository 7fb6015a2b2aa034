package repositories

import app.database.SessionDaoHolder
import queries.VirtualEventQuery

/** Secondary (local notification) repository, paired in DualSourceHolder. */
class SecondaryRepository(val database: SessionDaoHolder) {

    suspend fun markAsSeen(timestamp: Long, id: String) {
        h9.b_2.e(database.roomDatabase, false, true, VirtualEventQuery(2, id, timestamp))
    }

    suspend fun clear() {
        h9.b_2.e(database.roomDatabase, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM notification")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** How many notifications of [type] are stored on the device. */
    suspend fun count(type: String): Int = h9.b_2.e(database.roomDatabase, true, false) { connection ->
        val statement = connection.prepare("SELECT COUNT(*) FROM notification WHERE value = ?")
        try {
            statement.bindText(1, type)
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
}
