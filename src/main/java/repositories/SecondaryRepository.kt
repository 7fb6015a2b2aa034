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
}
