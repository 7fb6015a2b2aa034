package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.MyAccountModel

/** DAO of the my_account table (Room implementation): the database and the insert adapter. */
class MyAccountDaoHolder(@JvmField val database: RoomDatabase) {
    /** The database under the name the account repositories use. */
    val db: RoomDatabase get() = database

    @JvmField
    val insertAdapter: EntityInsertAdapter<MyAccountModel> = object : EntityInsertAdapter<MyAccountModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `my_account` (`id`,`accountId`,`currencyNumericCode`,`currencyAlphabeticCode`,`standardBalanceAmount`,`bonusBalanceAmount`,`casinoPromoBalanceAmount`,`reservationAmount`,`firstName`,`lastName`,`email`,`phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MyAccountModel) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.accountId)
            val balances = entity.balances
            // An account without balances keeps NULL in every balance column.
            if (balances == null) {
                for (index in 3..8) statement.bindNull(index)
            } else {
                statement.bindLong(3, (balances.currency?.numericCode ?: 0).toLong())
                val code = balances.currency?.alphabeticCode
                if (code == null) statement.bindNull(4) else statement.bindText(4, code)
                statement.bindDouble(5, balances.standardBalanceAmount)
                statement.bindDouble(6, balances.bonusBalanceAmount)
                statement.bindDouble(7, balances.casinoPromoBalanceAmount)
                statement.bindDouble(8, balances.reservationAmount)
            }
            // The player's names and contacts (the support chat's link carries them).
            listOf(entity.firstName, entity.lastName, entity.email, entity.phone).forEachIndexed { index, value ->
                if (value == null) statement.bindNull(9 + index) else statement.bindText(9 + index, value)
            }
        }
    }
}
