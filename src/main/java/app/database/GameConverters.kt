package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.GameModel
import com.google.gson.Gson

/** DAO of the game table (Room implementation): the database its statements run on and the insert adapter. */
class GameConverters(@JvmField val database: RoomDatabase) {
    @JvmField
    val roomDatabase: RoomDatabase = database

    /** The selections column's converter (GameModelQuery reads it before its static call). */
    @JvmField
    val selectionListConverter = converters.SelectionListConverter(0)

    @JvmField
    val insertAdapter: EntityInsertAdapter<GameModel> = object : EntityInsertAdapter<GameModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `game` (`gameId`,`hasOverUnderHandicap`,`overUnderHandicapValue`,`overUnderHandicapName`,`active`,`gameName`,`selections`,`selectionsSize`,`templateId`,`orderNumber`,`eventId`,`outrightId`,`marketGroupName`,`marketType`,`parentGroup`,`favourite`,`pellaDex`,`hasEarlyPayout`,`gameSelectionSearchTag`,`sportId`,`boostedOdds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: GameModel) {
            statement.bindLong(1, entity.gameId)
            statement.bindLong(2, if (entity.hasOverUnderHandicap) 1L else 0L)
            entity.overUnderHandicapValue?.let { statement.bindDouble(3, it) } ?: statement.bindNull(3)
            text(statement, 4, entity.overUnderHandicapName)
            statement.bindLong(5, if (entity.active) 1L else 0L)
            text(statement, 6, entity.gameName)
            statement.bindText(7, Gson().toJson(entity.selections))
            statement.bindLong(8, entity.selectionsSize.toLong())
            statement.bindLong(9, entity.templateId)
            statement.bindLong(10, entity.orderNumber.toLong())
            statement.bindLong(11, entity.eventId)
            text(statement, 12, entity.outrightId)
            text(statement, 13, entity.marketGroupName)
            text(statement, 14, entity.marketType)
            text(statement, 15, entity.parentGroup)
            entity.favourite?.let { statement.bindLong(16, if (it) 1L else 0L) } ?: statement.bindNull(16)
            statement.bindLong(17, if (entity.pellaDex) 1L else 0L)
            statement.bindLong(18, if (entity.hasEarlyPayout) 1L else 0L)
            text(statement, 19, entity.gameSelectionSearchTag)
            statement.bindLong(20, entity.sportId)
            entity.boostedOdds?.let { statement.bindLong(21, if (it) 1L else 0L) } ?: statement.bindNull(21)
        }

        private fun text(statement: SQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        }
    }
}
