package app.database

import androidx.sqlite.SQLiteConnection

/** Toggles the visibility of the navigation items of one category. */
class CategoryCallable(private val categoryId: String, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE `navigation_item` SET `isVisible` = NOT `isVisible` WHERE `categoryId` = ?")
        try {
            statement.bindText(1, categoryId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
