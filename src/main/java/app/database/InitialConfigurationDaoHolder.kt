package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import com.google.gson.Gson

/** DAO of the initial configuration (Room implementation): the database and the insert adapter of its single row. */
class InitialConfigurationDaoHolder(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<InitialConfigurationModel> = object : EntityInsertAdapter<InitialConfigurationModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `initial_configuration` (`id`,`configuration`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: InitialConfigurationModel) {
            statement.bindLong(1, 1L)
            statement.bindText(2, Gson().toJson(entity))
        }
    }

    companion object {
        /** The stored configuration (the row with id 1, JSON in `configuration`), or null if none was stored. */
        @JvmStatic
        fun queryConfiguration(dao: InitialConfigurationDaoHolder, connection: SQLiteConnection): InitialConfigurationModel? {
            val statement = connection.prepare("SELECT `configuration` FROM `initial_configuration` WHERE `id` = ?")
            try {
                statement.bindLong(1, 1L)
                return if (statement.step()) Gson().fromJson(statement.getText(0), InitialConfigurationModel::class.java) else null
            } finally {
                statement.close()
            }
        }
    }
}
