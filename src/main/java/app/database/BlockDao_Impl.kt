package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.NavigationItemModel

/** BlockDao as Room implements it: inserts into the navigation_item table of the given database. */
class BlockDao_Impl(@JvmField val database: RoomDatabase) : BlockDao {
    /** Insert adapter of the navigation_item rows. */
    @JvmField
    val insertAdapter: EntityInsertAdapter<NavigationItemModel> = object : EntityInsertAdapter<NavigationItemModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `navigation_item` (`id`,`categoryId`,`isVisible`,`isSelected`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: NavigationItemModel) {
            statement.bindLong(1, entity.id)
            val categoryId = entity.categoryId
            if (categoryId == null) statement.bindNull(2) else statement.bindText(2, categoryId)
            statement.bindBoolean(3, entity.isVisible)
            statement.bindBoolean(4, entity.isSelected)
        }
    }

    override suspend fun insertBlocks(blocks: List<NavigationItemModel>) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, blocks) }
    }
}
