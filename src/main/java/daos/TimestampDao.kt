package daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.SportModel

/** Database access for the sport table. */
class TimestampDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val insertAdapter = object : EntityInsertAdapter<SportModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `sport` (`id`,`name`,`eventCount`,`onlyOutrightLive`,`onlyOutrightStandard`,`totalEventCount`,`liveOrderIndex`,`standardOrderIndex`,`showStandardSport`,`standardActive`,`liveActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SportModel) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindLong(3, entity.eventCount.toLong())
            statement.bindBoolean(4, entity.onlyOutrightLive)
            statement.bindBoolean(5, entity.onlyOutrightStandard)
            statement.bindLong(6, entity.totalEventCount.toLong())
            statement.bindLong(7, entity.liveOrderIndex.toLong())
            statement.bindLong(8, entity.standardOrderIndex.toLong())
            statement.bindBoolean(9, entity.showStandardSport)
            statement.bindBoolean(10, entity.standardActive)
            statement.bindBoolean(11, entity.liveActive)
        }
    }
}
