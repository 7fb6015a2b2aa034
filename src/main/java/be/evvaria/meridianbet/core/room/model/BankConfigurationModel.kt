package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The stored bank account settings: how many accounts a user may hold and whether one may be deleted. */
@Entity(tableName = "bank_configuration")
data class BankConfigurationModel(
    @PrimaryKey val id: Int = 1,
    val maxNumberOfBankAccounts: Int = 0,
    val canDeleteBankAccount: Boolean = true,
)
