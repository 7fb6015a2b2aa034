package be.evvaria.meridianbet.core.modelui.event

/**
 * A bank of the bank configuration list: its [code] starts the numbers of its accounts, and [regex]
 * (when not empty) is the form a whole account number of the bank takes.
 */
data class BankConfigItemUI(val id: Long, val name: String, val code: String = "", val regex: String = "")
