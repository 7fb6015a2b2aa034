package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel

/** DAO of the virtual_racing_results table (Room implementation): the database and the insert adapter. */
class ItemDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<GalveBexResultsModel> = object : EntityInsertAdapter<GalveBexResultsModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `virtual_racing_results` (`eventId`,`drawId`,`offerSubtype`,`raceOrder`,`startTime`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: GalveBexResultsModel) {
            statement.bindLong(1, entity.eventId)
            statement.bindText(2, entity.drawId)
            statement.bindText(3, entity.offerSubtype)
            statement.bindText(4, Gson().toJson(entity.raceOrder))
            statement.bindLong(5, entity.startTime)
        }
    }

    companion object {
        /** All rows of virtual_racing_results, newest race first. */
        @JvmStatic
        fun queryItems(dao: ItemDao, connection: androidx.sqlite.SQLiteConnection): List<GalveBexResultsModel> {
            val statement = connection.prepare("SELECT * FROM virtual_racing_results ORDER BY startTime desc")
            try {
                val result = ArrayList<GalveBexResultsModel>()
                while (statement.step()) {
                    val raceOrder = if (statement.isNull(3)) emptyList()
                        else Gson().fromJson(statement.getText(3), Array<String>::class.java).toList()
                    result.add(GalveBexResultsModel(statement.getLong(0), statement.getText(1), statement.getText(2), raceOrder, statement.getLong(4)))
                }
                return result
            } finally {
                statement.close()
            }
        }
    }
}
