package local

import androidx.room.util.performBlocking
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.google.gson.Gson
import dao.SourceCacheDao

/** Keeps the last registration configuration in the database (table register_configuration), as JSON. */
class SourceCacheLocalSource(private val dao: SourceCacheDao) {

    fun save(config: RegisterConfigurationModel) {
        performBlocking(dao.database, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO `register_configuration` (`id`,`configuration`) VALUES (?,?)").use {
                it.bindLong(1, ROW_ID)
                it.bindText(2, Gson().toJson(config))
                it.step()
            }
        }
    }

    fun load(): RegisterConfigurationModel? = performBlocking(dao.database, true, false) { connection ->
        connection.prepare("SELECT `configuration` FROM `register_configuration` WHERE `id` = ?").use {
            it.bindLong(1, ROW_ID)
            if (it.step()) Gson().fromJson(it.getText(0), RegisterConfigurationModel::class.java) else null
        }
    }

    private companion object {
        const val ROW_ID = 1L
    }
}
