package daos

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import converters.SelectionListConverter

/** Room statements on the casino games cached for one search term, picked by kind: 1 deletes them, 4 lists them. */
class StringQueryLambda(private val searchTerm: String, private val kind: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        val sql = if (kind == 1) "DELETE FROM casino_games WHERE searchTerm = ?" else "SELECT * FROM casino_games WHERE searchTerm = ?"
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, searchTerm)
            if (kind == 1) {
                statement.step()
                return Unit
            }
            val games = ArrayList<CasinoGameModel>()
            while (statement.step()) games.add(readGame(statement))
            return games
        } finally {
            statement.close()
        }
    }

    private fun readGame(statement: SQLiteStatement): CasinoGameModel {
        fun column(name: String) = h9.q_2.b(statement, name)
        fun text(name: String): String? = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
        fun real(name: String): Double? = column(name).let { if (statement.isNull(it)) null else statement.getDouble(it) }
        fun int(name: String): Int? = column(name).let { if (statement.isNull(it)) null else statement.getLong(it).toInt() }
        fun flag(name: String): Boolean? = int(name)?.let { it != 0 }
        return CasinoGameModel(
            id = int("id") ?: 0,
            name = text("name"),
            slugUrl = text("slugUrl"),
            images = SelectionListConverter.toImageList(text("images") ?: "[]"),
            favourite = flag("favourite"),
            minBet = real("minBet"),
            maxBet = real("maxBet"),
            lines = int("lines"),
            casinoProviderName = text("casinoProviderName"),
            casinoProviderId = int("casinoProviderId") ?: 0,
            funMode = flag("funMode"),
            displayOrder = int("displayOrder"),
            rtp = real("rtp"),
            isRecentlyPlayed = flag("isRecentlyPlayed") ?: false,
            url = text("url"),
            sectionId = int("sectionId") ?: 0,
            searchTerm = text("searchTerm") ?: "",
            isIncludedInPromotion = flag("isIncludedInPromotion"),
            casinoCategoriesIds = SelectionListConverter.toIntList(text("casinoCategoriesIds"))
        )
    }
}
