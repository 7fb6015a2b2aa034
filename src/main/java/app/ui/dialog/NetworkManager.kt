package app.ui.dialog

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI

/** Told which bank the player picked in the choose-bank sheet (ChooseBankDialogFragment). */
fun interface NetworkManager {
    fun onBankSelected(bank: BankConfigItemUI)
}
