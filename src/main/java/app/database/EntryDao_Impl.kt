package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import com.google.gson.Gson
import database.VirtualGamesDaoImpl

/** EntryDao as Room implements it: statements on the virtual_games table of the given database. */
class EntryDao_Impl(@JvmField val database: RoomDatabase) : EntryDao {
    /** Insert adapter of the virtual_games rows (the one VirtualGamesDaoImpl keeps). */
    @JvmField
    val insertAdapter: EntityInsertAdapter<JalsaNoModel> = VirtualGamesDaoImpl(database).insertAdapter

    override fun getAllSlotGamesList(pageId: Int): List<JalsaNoModel> =
        performBlocking(database, true, false) { connection ->
            connection.prepare("SELECT * FROM virtual_games WHERE casinoPageId = ? ORDER BY displayOrder").use {
                it.bindLong(1, pageId.toLong())
                val result = ArrayList<JalsaNoModel>()
                while (it.step()) result.add(readGame(it))
                result
            }
        }

    override suspend fun insertEntries(entries: List<JalsaNoModel>) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entries) }
    }

    /** One virtual_games row; NULL in a nullable column stays null, and a NULL images array reads as empty. */
    private fun readGame(statement: SQLiteStatement): JalsaNoModel {
        fun column(name: String) = getColumnIndexOrThrow(statement, name)
        fun textOrNull(name: String): String? = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
        fun longOrNull(name: String): Long? = column(name).let { if (statement.isNull(it)) null else statement.getLong(it) }
        fun doubleOrNull(name: String): Double? = column(name).let { if (statement.isNull(it)) null else statement.getDouble(it) }
        fun int(name: String): Int = statement.getLong(column(name)).toInt()
        val images = textOrNull("images")?.let { Gson().fromJson(it, Array<Image>::class.java)?.toList() } ?: emptyList()
        return JalsaNoModel(
            id = int("id"),
            name = textOrNull("name"),
            slugUrl = textOrNull("slugUrl"),
            images = images,
            favourite = longOrNull("favourite")?.let { it != 0L },
            minBet = doubleOrNull("minBet"),
            maxBet = doubleOrNull("maxBet"),
            lines = longOrNull("lines")?.toInt(),
            casinoProviderName = textOrNull("casinoProviderName"),
            casinoProviderId = int("casinoProviderId"),
            funMode = longOrNull("funMode")?.let { it != 0L },
            displayOrder = longOrNull("displayOrder")?.toInt(),
            rtp = doubleOrNull("rtp"),
            url = textOrNull("url"),
            sectionId = int("sectionId"),
            casinoPageId = int("casinoPageId")
        )
    }
}
