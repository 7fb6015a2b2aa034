package daos

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel

/** Room statements picked by kind: 21 reads the stored account (my_account, or null), 27 clears the casino_games table. */
class DaoQueryLambda(private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        when (kind) {
            21 -> connection.prepare("SELECT * FROM my_account LIMIT 1").use { statement ->
                if (statement.step()) readAccount(statement) else null
            }
            else -> connection.prepare("DELETE FROM casino_games").use { statement -> statement.step(); Unit }
        }

    /** The account of the current row; its balances are null when the row keeps none. */
    private fun readAccount(statement: SQLiteStatement): MyAccountModel {
        val standard = h9.q_2.b(statement, "standardBalanceAmount")
        val balances = if (statement.isNull(standard)) null else AccountBalancesModel(
            CurrencyModel(
                statement.getLong(h9.q_2.b(statement, "currencyNumericCode")).toInt(),
                h9.q_2.b(statement, "currencyAlphabeticCode").let { if (statement.isNull(it)) null else statement.getText(it) }
            ),
            statement.getDouble(standard),
            statement.getDouble(h9.q_2.b(statement, "bonusBalanceAmount")),
            statement.getDouble(h9.q_2.b(statement, "casinoPromoBalanceAmount")),
            statement.getDouble(h9.q_2.b(statement, "reservationAmount"))
        )
        return MyAccountModel(
            id = statement.getLong(h9.q_2.b(statement, "id")),
            accountId = statement.getLong(h9.q_2.b(statement, "accountId")),
            balances = balances,
            firstName = text(statement, "firstName"),
            lastName = text(statement, "lastName"),
            email = text(statement, "email"),
            phone = text(statement, "phone")
        )
    }

    private fun text(statement: SQLiteStatement, column: String): String? =
        h9.q_2.b(statement, column).let { if (statement.isNull(it)) null else statement.getText(it) }
}
