package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the payment_methods table: one payment method offered to the player [accountId] for a
 * payment of [type] (DEPOSIT, WITHDRAW): its name and image, the [provider] whose flow it pays
 * through (WEB: a page the app opens; PAYSAFE: the Paysafe card form), its currency, the least and
 * greatest amount, the preset [amounts] and whether amounts may have decimals.
 */
@Entity(tableName = "payment_methods")
data class PaymentModel(
    @PrimaryKey var id: Long = 0,
    var accountId: String? = null,
    var type: String? = null,
    var displayName: String? = null,
    var provider: String? = null,
    var image: String? = null,
    var currency: String? = null,
    var minAmount: Double = 0.0,
    var maxAmount: Double = 0.0,
    var amounts: List<Double> = emptyList(),
    var decimals: Boolean = false,
    var companyName: String? = null,
) {
    companion object {
        /** The row [statement] stands on (a SELECT * of payment_methods). */
        @JvmStatic
        fun read(statement: androidx.sqlite.SQLiteStatement): PaymentModel {
            fun column(name: String) = h9.q_2.b(statement, name)
            fun text(name: String) = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
            return PaymentModel(
                statement.getLong(column("id")),
                text("accountId"),
                text("type"),
                text("displayName"),
                text("provider"),
                text("image"),
                text("currency"),
                statement.getDouble(column("minAmount")),
                statement.getDouble(column("maxAmount")),
                text("amounts").orEmpty().split(',').mapNotNull { it.toDoubleOrNull() },
                statement.getLong(column("decimals")) != 0L,
                text("companyName"),
            )
        }
    }
}
