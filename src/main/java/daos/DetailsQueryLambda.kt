package daos

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.PaymentModel

/** Room read of the payment method with the given id (payment_methods), or null; the kind only tells apart the callers' copies. */
class DetailsQueryLambda(private val id: String, private val dao: DetailsDao, private val kind: Int) : (SQLiteConnection) -> PaymentModel? {
    override fun invoke(connection: SQLiteConnection): PaymentModel? =
        connection.prepare("SELECT * FROM payment_methods WHERE id = ?").use { statement ->
            statement.bindText(1, id)
            if (statement.step()) PaymentModel.read(statement) else null
        }
}
