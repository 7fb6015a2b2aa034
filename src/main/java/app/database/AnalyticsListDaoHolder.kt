package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import com.google.gson.Gson

/** DAO of the account_navigation_item table (Room implementation): the database and the insert adapter of the account menu entries. */
class AnalyticsListDaoHolder(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<AccountNavigationItemModel> = object : EntityInsertAdapter<AccountNavigationItemModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `account_navigation_item` (`id`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`internalUrl`,`externalUrl`,`flags`,`orderItem`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AccountNavigationItemModel) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.caption)
            statement.bindText(3, entity.imageSvg)
            statement.bindText(4, entity.imagePdf)
            statement.bindBoolean(5, entity.isTab)
            statement.bindText(6, entity.type)
            entity.internalUrl.let { if (it == null) statement.bindNull(7) else statement.bindText(7, it) }
            entity.externalUrl.let { if (it == null) statement.bindNull(8) else statement.bindText(8, it) }
            statement.bindText(9, Gson().toJson(entity.flags))
            statement.bindLong(10, entity.orderItem.toLong())
        }
    }
}
