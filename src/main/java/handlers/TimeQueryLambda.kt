package handlers

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.SportModel

/** Room read of one row by id, picked by kind: 13 the region, 17 (and any other) the sport; null when absent. */
class TimeQueryLambda(private val id: Long, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        when (kind) {
            13 -> region(connection)
            else -> sport(connection)
        }

    private fun region(connection: SQLiteConnection): RegionModel? {
        val statement = connection.prepare("SELECT * FROM region WHERE id = ?")
        try {
            statement.bindLong(1, id)
            val idIndex = h9.q_2.b(statement, "id")
            val nameIndex = h9.q_2.b(statement, "name")
            if (!statement.step()) return null
            return RegionModel(statement.getLong(idIndex), statement.getText(nameIndex))
        } finally {
            statement.close()
        }
    }

    private fun sport(connection: SQLiteConnection): SportModel? {
        val statement = connection.prepare("SELECT * FROM sport WHERE id = ?")
        try {
            statement.bindLong(1, id)
            fun column(name: String) = h9.q_2.b(statement, name)
            if (!statement.step()) return null
            return SportModel(
                id = statement.getLong(column("id")),
                name = statement.getText(column("name")),
                eventCount = statement.getLong(column("eventCount")).toInt(),
                totalEventCount = statement.getLong(column("totalEventCount")).toInt(),
                standardOrderIndex = statement.getLong(column("standardOrderIndex")).toInt(),
                showStandardSport = statement.getBoolean(column("showStandardSport")),
                standardActive = statement.getBoolean(column("standardActive")),
                liveActive = statement.getBoolean(column("liveActive")),
                onlyOutrightLive = statement.getBoolean(column("onlyOutrightLive")),
                onlyOutrightStandard = statement.getBoolean(column("onlyOutrightStandard")),
                liveOrderIndex = statement.getLong(column("liveOrderIndex")).toInt()
            )
        } finally {
            statement.close()
        }
    }
}
