package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.LeagueModel

/** DAO of the league table (Room implementation): the database and the insert adapter of the leagues. */
class BetDaoHolder(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<LeagueModel> = object : EntityInsertAdapter<LeagueModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `league` (`id`,`name`,`eventCount`,`regionId`,`sportId`,`orderNumber`,`isLoading`,`outrightOrder`,`isOutright`,`favoriteLeague`,`isBetbooster`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LeagueModel) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindLong(3, entity.eventCount.toLong())
            statement.bindLong(4, entity.regionId)
            statement.bindLong(5, entity.sportId)
            statement.bindLong(6, entity.orderNumber.toLong())
            statement.bindBoolean(7, entity.isLoading)
            statement.bindLong(8, entity.outrightOrder.toLong())
            statement.bindBoolean(9, entity.isOutright)
            statement.bindBoolean(10, entity.favoriteLeague)
            statement.bindBoolean(11, entity.isBetbooster)
        }
    }
}
