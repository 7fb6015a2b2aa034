package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.data.Notification

/** DAO of the notification table (Room implementation): the database and the insert adapter for pushed messages. */
class SessionDaoHolder(@JvmField val roomDatabase: RoomDatabase) {
    @JvmField
    val database: RoomDatabase = roomDatabase

    @JvmField
    val insertAdapter: EntityInsertAdapter<Notification> = object : EntityInsertAdapter<Notification>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `notification` (`id`,`value`,`timestamp`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Notification) {
            statement.bindText(1, entity.id)
            val value = entity.value
            if (value == null) statement.bindNull(2) else statement.bindText(2, value)
            statement.bindLong(3, entity.timestamp)
        }
    }
}
