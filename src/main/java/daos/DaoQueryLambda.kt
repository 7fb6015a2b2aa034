package daos

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.MyAccountModel

/** Room statements picked by kind: 21 reads the stored account (my_account, or null), 27 clears the casino_games table. */
class DaoQueryLambda(private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        when (kind) {
            21 -> connection.prepare("SELECT * FROM my_account LIMIT 1").use { statement ->
                if (statement.step()) MyAccountModel(id = statement.getLong(h9.q_2.b(statement, "id"))) else null
            }
            else -> connection.prepare("DELETE FROM casino_games").use { statement -> statement.step(); Unit }
        }
}
