package app.database

import androidx.sqlite.SQLiteConnection

/** Marks one navigation item as the selected one and clears the mark on all others. */
class SelectedItemCallable(private val id: Int, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE `navigation_item` SET `isSelected` = (`id` = ?)")
        try {
            statement.bindLong(1, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
