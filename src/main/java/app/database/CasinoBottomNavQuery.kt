package app.database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel

/** Reads the casino bottom bar entries in their display order. */
class CasinoBottomNavQuery(private val store: TicketStore, private val kind: Int) : (SQLiteConnection) -> List<CasinoBottomNavigationItemModel> {
    override fun invoke(connection: SQLiteConnection): List<CasinoBottomNavigationItemModel> {
        val statement = connection.prepare("SELECT * FROM casino_bottom_navigation_item ORDER BY orderItem")
        try {
            val idIndex = h9.q_2.b(statement, "id")
            val captionIndex = h9.q_2.b(statement, "caption")
            val orderItemIndex = h9.q_2.b(statement, "orderItem")
            val result = ArrayList<CasinoBottomNavigationItemModel>()
            while (statement.step()) {
                result.add(
                    CasinoBottomNavigationItemModel(
                        statement.getLong(idIndex),
                        if (statement.isNull(captionIndex)) null else statement.getText(captionIndex),
                        statement.getLong(orderItemIndex).toInt()
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
