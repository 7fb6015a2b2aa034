package games

import androidx.sqlite.SQLiteConnection
import app.database.GameConverters
import app.database.GameModelQuery
import be.evvaria.meridianbet.core.room.model.GameModel

/** Gap: the game-table query app.data.GameLoader observes: the rows of one game (by gameId), read by GameModelQuery. */
class GameQuery(private val gameId: Long, private val store: GameConverters) : (SQLiteConnection) -> List<GameModel> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): List<GameModel> =
        GameModelQuery("SELECT * FROM game WHERE gameId = ?", gameId, emptyList<Any>(), store, 1).invoke(connection) as List<GameModel>
}
