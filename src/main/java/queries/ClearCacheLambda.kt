package queries

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.BankAccountModel

/** Room read of the player's bank accounts (bank_account, in display order); the kind only tells apart the callers' copies. */
class ClearCacheLambda(private val kind: Int) : (SQLiteConnection) -> List<BankAccountModel> {
    override fun invoke(connection: SQLiteConnection): List<BankAccountModel> {
        val statement = connection.prepare("SELECT * FROM bank_account ORDER BY orderIndex")
        try {
            fun column(name: String) = h9.q_2.b(statement, name)
            val number = column("bankAccountNumber")
            val accountId = column("bankAccountId")
            val bankId = column("bankId")
            val name = column("bankAccountName")
            val iban = column("iban")
            val primary = column("primary")
            val verified = column("verified")
            val order = column("orderIndex")
            val status = column("verificationStatus")
            val rows = ArrayList<BankAccountModel>()
            while (statement.step()) {
                rows.add(
                    BankAccountModel(
                        bankAccountNumber = statement.getText(number),
                        bankAccountId = statement.getLong(accountId),
                        bankId = statement.getLong(bankId),
                        bankAccountName = if (statement.isNull(name)) null else statement.getText(name),
                        iban = if (statement.isNull(iban)) null else statement.getText(iban),
                        primary = statement.getLong(primary) != 0L,
                        verified = statement.getLong(verified) != 0L,
                        orderIndex = statement.getLong(order).toInt(),
                        verificationStatus = if (statement.isNull(status)) null else statement.getText(status)
                    )
                )
            }
            return rows
        } finally {
            statement.close()
        }
    }
}
