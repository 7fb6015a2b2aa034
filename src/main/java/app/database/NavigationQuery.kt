package app.database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.NavigationItemModel

/** Reads the rows of the navigation_item table; the kind only tells apart the callers' copies of this read. */
class NavigationQuery(private val source: NavigationSource, private val kind: Int) : (SQLiteConnection) -> List<NavigationItemModel> {
    override fun invoke(connection: SQLiteConnection): List<NavigationItemModel> {
        val statement = connection.prepare("SELECT * FROM navigation_item")
        try {
            val idIndex = h9.q_2.b(statement, "id")
            val categoryIdIndex = h9.q_2.b(statement, "categoryId")
            val isVisibleIndex = h9.q_2.b(statement, "isVisible")
            val isSelectedIndex = h9.q_2.b(statement, "isSelected")
            val result = ArrayList<NavigationItemModel>()
            while (statement.step()) {
                result.add(
                    NavigationItemModel(
                        statement.getLong(idIndex),
                        if (statement.isNull(categoryIdIndex)) null else statement.getText(categoryIdIndex),
                        statement.getLong(isVisibleIndex) != 0L,
                        statement.getLong(isSelectedIndex) != 0L
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
