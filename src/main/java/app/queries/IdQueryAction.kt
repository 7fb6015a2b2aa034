package app.queries

import androidx.sqlite.SQLiteConnection

/** Deletes one row of the virtual_games table by id. */
class IdQueryAction(private val id: Int, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM virtual_games WHERE id = ?")
        try {
            statement.bindLong(1, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
