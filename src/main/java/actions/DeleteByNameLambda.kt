package actions

import androidx.sqlite.SQLiteConnection

/** Deletes the casino promotion progress rows of one promotion name; the kind only tells apart the callers' copies. */
class DeleteByNameLambda(private val name: String, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM casino_promotion_progress WHERE name = ?")
        try {
            statement.bindText(1, name)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
