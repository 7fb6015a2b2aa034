package app.database

import androidx.room.RoomDatabase
import com.google.gson.Gson
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter

/** DAO of the limit_configuration table (Room implementation shell): the database its queries run on. */
class SessionStore(@JvmField val database: RoomDatabase) {
    @JvmField
    val flow: RoomDatabase = database

    @JvmField
    val insertAdapter: EntityInsertAdapter<LimitConfigurationModel> = object : EntityInsertAdapter<LimitConfigurationModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `limit_configuration` (`id`,`balanceLimits`,`timeoutLimit`,`selfExclusionLimit`,`sessionTimerLimit`,`availabilityPeriodLimit`,`pauseLimit`,`timeoutDurationConfiguration`,`selfExclusionDurationConfiguration`,`pauseDurationConfiguration`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LimitConfigurationModel) {
            val gson = Gson()
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, gson.toJson(entity.balanceLimits))
            statement.bindBoolean(3, entity.timeoutLimit)
            statement.bindBoolean(4, entity.selfExclusionLimit)
            statement.bindBoolean(5, entity.sessionTimerLimit)
            statement.bindBoolean(6, entity.availabilityPeriodLimit)
            statement.bindBoolean(7, entity.pauseLimit)
            statement.bindText(8, gson.toJson(entity.timeoutDurationConfiguration))
            statement.bindText(9, gson.toJson(entity.selfExclusionDurationConfiguration))
            statement.bindText(10, gson.toJson(entity.pauseDurationConfiguration))
        }
    }
}
