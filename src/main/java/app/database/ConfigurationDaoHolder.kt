package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.google.gson.Gson

/** DAO of the registration configuration (Room implementation): the database and the insert adapter of its single row. */
class ConfigurationDaoHolder(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<RegisterConfigurationModel> = object : EntityInsertAdapter<RegisterConfigurationModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `register_configuration` (`id`,`configuration`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: RegisterConfigurationModel) {
            statement.bindLong(1, 1L)
            statement.bindText(2, Gson().toJson(entity))
        }
    }
}
