package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** The row of the my_account table: the signed-in player's account with its balances (kept in the row's balance columns, null when none). */
@Entity(tableName = "my_account")
data class MyAccountModel(
    @PrimaryKey var id: Long = 0,
    var accountId: Long = 0,
    var balances: AccountBalancesModel? = null,
    @Ignore var enableAutomaticCashOut: Boolean = false,
    @Ignore var verified: Boolean? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phone: String? = null,
)
