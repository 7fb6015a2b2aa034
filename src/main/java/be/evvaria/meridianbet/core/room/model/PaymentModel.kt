package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the payment_methods table: one payment method offered to the player. */
@Entity(tableName = "payment_methods")
data class PaymentModel(@PrimaryKey var id: Long = 0)
