package daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.RegionModel

/** Database access for the region table: the database and the insert adapter. */
class RegionDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<RegionModel> = object : EntityInsertAdapter<RegionModel>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `region` (`id`,`name`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: RegionModel) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
        }
    }
}
