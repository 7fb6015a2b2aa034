package tasks

import androidx.sqlite.SQLiteConnection

/** Clears the casino_games table (the same statement as app.codec.ClearCacheLambda's kind 27); the kind only tells apart the callers' copies. */
class ClearCacheLambda(private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM casino_games")
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}
