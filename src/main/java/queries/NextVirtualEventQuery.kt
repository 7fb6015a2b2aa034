package queries

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.VirtualEventModel

/** Room query on virtual_event: the event with the given id (the current event), or null; the kind only tells apart the callers' copies. */
class NextVirtualEventQuery(private val id: Long, private val kind: Int) : (SQLiteConnection) -> VirtualEventModel? {
    override fun invoke(connection: SQLiteConnection): VirtualEventModel? {
        val statement = connection.prepare("SELECT * FROM virtual_event WHERE id = ?")
        try {
            statement.bindLong(1, id)
            val idIndex = h9.q_2.b(statement, "id")
            val codeIndex = h9.q_2.b(statement, "code")
            val drawIdIndex = h9.q_2.b(statement, "drawId")
            val stateIndex = h9.q_2.b(statement, "state")
            val subtypeIndex = h9.q_2.b(statement, "subtype")
            val startTimeIndex = h9.q_2.b(statement, "startTime")
            if (!statement.step()) return null
            return VirtualEventModel(
                statement.getLong(idIndex),
                if (statement.isNull(codeIndex)) null else statement.getText(codeIndex),
                if (statement.isNull(drawIdIndex)) null else statement.getLong(drawIdIndex),
                if (statement.isNull(stateIndex)) null else statement.getText(stateIndex),
                if (statement.isNull(subtypeIndex)) null else statement.getText(subtypeIndex),
                statement.getLong(startTimeIndex)
            )
        } finally {
            statement.close()
        }
    }
}
