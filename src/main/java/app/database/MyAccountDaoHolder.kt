package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.MyAccountModel

/** DAO of the my_account table (Room implementation): the database and the insert adapter. */
class MyAccountDaoHolder(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<MyAccountModel> = object : EntityInsertAdapter<MyAccountModel>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `my_account` (`id`) VALUES (?)"

        override fun bind(statement: SQLiteStatement, entity: MyAccountModel) {
            statement.bindLong(1, entity.id)
        }
    }
}
