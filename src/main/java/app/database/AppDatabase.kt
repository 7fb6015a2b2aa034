package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import be.evvaria.meridianbet.core.room.model.LuckySixResultModel

/** DAO of the lucky_six_results table (Room implementation): the database and the insert adapter. */
class AppDatabase(@JvmField val database: RoomDatabase) {
    @JvmField
    val roomDatabase: RoomDatabase = database

    @JvmField
    val insertAdapter: EntityInsertAdapter<LuckySixResultModel> = object : EntityInsertAdapter<LuckySixResultModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `lucky_six_results` (`eventId`,`drawId`,`numbers`,`bigBonus`,`smallBonus`,`startTime`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LuckySixResultModel) {
            statement.bindText(1, entity.eventId)
            statement.bindText(2, entity.drawId)
            statement.bindText(3, Gson().toJson(entity.numbers))
            statement.bindLong(4, entity.bigBonus.toLong())
            statement.bindLong(5, entity.smallBonus.toLong())
            statement.bindLong(6, entity.startTime)
        }
    }
}
