package app.database

import androidx.room.RoomDatabase
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter

/** DAO of the limit_availability_period table (Room implementation shell): the database its queries run on. */
class ConfigStore(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<LimitAvailabilityPeriodModel> = object : EntityInsertAdapter<LimitAvailabilityPeriodModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `limit_availability_period` (`id`,`dayOfWeek`,`from`,`to`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LimitAvailabilityPeriodModel) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dayOfWeek.toLong())
            entity.from.let { if (it == null) statement.bindNull(3) else statement.bindText(3, it) }
            entity.to.let { if (it == null) statement.bindNull(4) else statement.bindText(4, it) }
        }
    }
}
