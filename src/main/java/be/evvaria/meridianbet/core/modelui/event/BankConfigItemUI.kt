package be.evvaria.meridianbet.core.modelui.event

/** A bank of the bank configuration list. */
data class BankConfigItemUI(val id: Long, val name: String)
