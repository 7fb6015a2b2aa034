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
}
