package be.evvaria.meridianbet.core.modelui.event

/** The bank account settings: how many accounts a player may hold and whether one may be deleted. */
data class BankConfigurationUI(
    val maxNumberOfBankAccounts: Int = 0,
    val canDeleteBankAccount: Boolean = true,
)
