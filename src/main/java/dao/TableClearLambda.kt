package dao

import androidx.sqlite.SQLiteConnection

/** Clears the cached casino home tables (the home games and the casino navigation); the kind only tells apart the callers' copies. */
class TableClearLambda(private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        for (sql in arrayOf("DELETE FROM home_casino_games", "DELETE FROM casino_navigation")) {
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
