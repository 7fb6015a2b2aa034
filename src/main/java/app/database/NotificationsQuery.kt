package app.database

import androidx.sqlite.SQLiteConnection
import app.data.Notification

/** Reads every row of the notification table. */
class NotificationsQuery(private val dao: SessionDaoHolder, private val kind: Int) : (SQLiteConnection) -> List<Notification> {
    override fun invoke(connection: SQLiteConnection): List<Notification> {
        val statement = connection.prepare("SELECT * FROM notification")
        try {
            val idIndex = h9.q_2.b(statement, "id")
            val valueIndex = h9.q_2.b(statement, "value")
            val timestampIndex = h9.q_2.b(statement, "timestamp")
            val result = ArrayList<Notification>()
            while (statement.step()) {
                result.add(
                    Notification(
                        statement.getText(idIndex),
                        if (statement.isNull(valueIndex)) null else statement.getText(valueIndex),
                        statement.getLong(timestampIndex)
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
