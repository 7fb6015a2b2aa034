package app.database

import androidx.room.RoomDatabase

/** Access to the navigation_item table: the Room database its queries run on. */
class NavigationSource(@JvmField val database: RoomDatabase) {
    /** Insert adapter of the navigation_item rows. */
    @JvmField
    val insertAdapter: androidx.room.EntityInsertAdapter<be.evvaria.meridianbet.core.room.model.NavigationItemModel> =
        object : androidx.room.EntityInsertAdapter<be.evvaria.meridianbet.core.room.model.NavigationItemModel>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `navigation_item` (`id`,`categoryId`,`isVisible`,`isSelected`) VALUES (?,?,?,?)"

            override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: be.evvaria.meridianbet.core.room.model.NavigationItemModel) {
                statement.bindLong(1, entity.id)
                entity.categoryId.let { if (it == null) statement.bindNull(2) else statement.bindText(2, it) }
                statement.bindBoolean(3, entity.isVisible)
                statement.bindBoolean(4, entity.isSelected)
            }
        }
}
