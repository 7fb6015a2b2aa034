package app.database

import androidx.sqlite.SQLiteConnection

/** Sets the value of one notification, found by its id. */
class NotificationUpdateQuery(private val value: String, private val id: String, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE notification SET value = ? WHERE id = ?")
        try {
            statement.bindText(1, value)
            statement.bindText(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
