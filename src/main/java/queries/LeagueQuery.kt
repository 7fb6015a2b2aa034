package queries

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.LeagueModel

/** Reads one row of the league table by id; null when there is none. */
class LeagueQuery(private val leagueId: Long, private val kind: Int) : (SQLiteConnection) -> LeagueModel? {
    override fun invoke(connection: SQLiteConnection): LeagueModel? {
        val statement = connection.prepare("SELECT * FROM league WHERE id = ?")
        try {
            statement.bindLong(1, leagueId)
            if (!statement.step()) return null
            return LeagueModel(
                statement.getLong(h9.q_2.b(statement, "id")),
                statement.getText(h9.q_2.b(statement, "name")),
                statement.getLong(h9.q_2.b(statement, "eventCount")).toInt(),
                statement.getLong(h9.q_2.b(statement, "regionId")),
                statement.getLong(h9.q_2.b(statement, "sportId")),
                statement.getLong(h9.q_2.b(statement, "orderNumber")).toInt(),
                statement.getLong(h9.q_2.b(statement, "isLoading")) != 0L,
                statement.getLong(h9.q_2.b(statement, "outrightOrder")).toInt(),
                statement.getLong(h9.q_2.b(statement, "isOutright")) != 0L,
                statement.getLong(h9.q_2.b(statement, "favoriteLeague")) != 0L,
                statement.getLong(h9.q_2.b(statement, "isBetbooster")) != 0L
            )
        } finally {
            statement.close()
        }
    }
}
