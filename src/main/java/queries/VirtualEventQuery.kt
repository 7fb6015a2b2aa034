package queries

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.VirtualEventModel

/**
 * Room queries on notification and virtual_event, picked by kind: 2 stamps a notification (by id)
 * with a time, 3 lists the virtual events of one subtype that start after a time, earliest first.
 */
class VirtualEventQuery(private val kind: Int, private val key: String, private val time: Long) : (SQLiteConnection) -> Any? {
    /** Kind 1: the id of the first virtual event of subtype [key] starting after [time], or null. */
    constructor(key: String, time: Long) : this(1, key, time)

    override fun invoke(connection: SQLiteConnection): Any? =
        when (kind) {
            1 -> firstEventId(connection)
            2 -> updateTimestamp(connection)
            else -> nextEvents(connection)
        }

    private fun firstEventId(connection: SQLiteConnection): Long? {
        val statement = connection.prepare("SELECT id FROM virtual_event WHERE subtype = ? AND startTime > ? ORDER BY startTime LIMIT 1")
        try {
            statement.bindText(1, key)
            statement.bindLong(2, time)
            return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
        } finally {
            statement.close()
        }
    }

    private fun updateTimestamp(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE notification SET timestamp = ? WHERE id = ?")
        try {
            statement.bindLong(1, time)
            statement.bindText(2, key)
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun nextEvents(connection: SQLiteConnection): List<VirtualEventModel> {
        val statement = connection.prepare("SELECT * FROM virtual_event WHERE subtype = ? AND startTime > ? ORDER BY startTime")
        try {
            statement.bindText(1, key)
            statement.bindLong(2, time)
            val idIndex = h9.q_2.b(statement, "id")
            val codeIndex = h9.q_2.b(statement, "code")
            val drawIdIndex = h9.q_2.b(statement, "drawId")
            val stateIndex = h9.q_2.b(statement, "state")
            val subtypeIndex = h9.q_2.b(statement, "subtype")
            val startTimeIndex = h9.q_2.b(statement, "startTime")
            val result = ArrayList<VirtualEventModel>()
            while (statement.step()) {
                result.add(
                    VirtualEventModel(
                        statement.getLong(idIndex),
                        if (statement.isNull(codeIndex)) null else statement.getText(codeIndex),
                        if (statement.isNull(drawIdIndex)) null else statement.getLong(drawIdIndex),
                        if (statement.isNull(stateIndex)) null else statement.getText(stateIndex),
                        if (statement.isNull(subtypeIndex)) null else statement.getText(subtypeIndex),
                        statement.getLong(startTimeIndex)
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
