package database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.PaymentModel
import daos.DetailsDao

/**
 * Room read of the payment methods stored for [accountId] (payment_methods): kind 2 reads the
 * deposit methods, kind 1 the withdrawal ones, in the order the server listed them.
 */
class PaymentMethodsQuery(private val accountId: String, private val dao: DetailsDao, private val kind: Int) : (SQLiteConnection) -> List<PaymentModel> {
    override fun invoke(connection: SQLiteConnection): List<PaymentModel> =
        connection.prepare("SELECT * FROM payment_methods WHERE accountId = ? AND type = ? ORDER BY rowid").use { statement ->
            statement.bindText(1, accountId)
            statement.bindText(2, if (kind == 2) DEPOSIT else WITHDRAW)
            val rows = ArrayList<PaymentModel>()
            while (statement.step()) rows.add(PaymentModel.read(statement))
            rows
        }

    companion object {
        const val DEPOSIT = "DEPOSIT"
        const val WITHDRAW = "WITHDRAW"
    }
}
