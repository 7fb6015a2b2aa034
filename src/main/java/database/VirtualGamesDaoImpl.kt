package database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import com.google.gson.Gson
import converter.ModelConverters

/** DAO of the virtual_games table (Room implementation): the database and the insert adapter. */
class VirtualGamesDaoImpl(@JvmField val database: RoomDatabase) {
    @JvmField
    val converters: ModelConverters = ModelConverters()

    @JvmField
    val insertAdapter: EntityInsertAdapter<JalsaNoModel> = object : EntityInsertAdapter<JalsaNoModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `virtual_games` (`id`,`name`,`slugUrl`,`images`,`favourite`,`minBet`,`maxBet`,`lines`,`casinoProviderName`,`casinoProviderId`,`funMode`,`displayOrder`,`rtp`,`url`,`sectionId`,`casinoPageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: JalsaNoModel) {
            statement.bindLong(1, entity.id.toLong())
            bindText(statement, 2, entity.name)
            bindText(statement, 3, entity.slugUrl)
            statement.bindText(4, Gson().toJson(entity.images))
            bindLong(statement, 5, entity.favourite?.let { if (it) 1L else 0L })
            bindDouble(statement, 6, entity.minBet)
            bindDouble(statement, 7, entity.maxBet)
            bindLong(statement, 8, entity.lines?.toLong())
            bindText(statement, 9, entity.casinoProviderName)
            statement.bindLong(10, entity.casinoProviderId.toLong())
            bindLong(statement, 11, entity.funMode?.let { if (it) 1L else 0L })
            bindLong(statement, 12, entity.displayOrder?.toLong())
            bindDouble(statement, 13, entity.rtp)
            bindText(statement, 14, entity.url)
            statement.bindLong(15, entity.sectionId.toLong())
            statement.bindLong(16, entity.casinoPageId.toLong())
        }

        private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        }

        private fun bindLong(statement: SQLiteStatement, index: Int, value: Long?) {
            if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
        }

        private fun bindDouble(statement: SQLiteStatement, index: Int, value: Double?) {
            if (value == null) statement.bindNull(index) else statement.bindDouble(index, value)
        }
    }
}
