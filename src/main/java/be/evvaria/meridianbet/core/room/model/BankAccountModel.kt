package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the bank_account table: one of the player's bank accounts for payouts, in display order. */
@Entity(tableName = "bank_account")
data class BankAccountModel(
    val bankAccountNumber: String,
    @PrimaryKey val bankAccountId: Long,
    val bankId: Long,
    val bankAccountName: String?,
    val iban: String?,
    val primary: Boolean,
    val verified: Boolean,
    val orderIndex: Int,
    val verificationStatus: String?
)
