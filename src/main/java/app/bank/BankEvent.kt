package app.bank

import app.files.DocumentPayload
import be.evvaria.meridianbet.core.modelui.BankAccountUI

/** What the bank accounts screen is asked to do (app.ui.BankAccountObserver, action 0, handles each). */
sealed class BankEvent {
    /** The player tapped an account: the sheet that makes it the primary one. */
    class ChooseBankAccount(@JvmField val account: BankAccountUI) : BankEvent()

    /** Pick a verification document for the bank account whose id is [value]. */
    class PickAttachment(@JvmField val value: Long) : BankEvent()

    /** Show the list again as the view model holds it. */
    object ReloadAccounts : BankEvent()

    /** Upload [document] for the bank account [id]. */
    class DocumentSelected(@JvmField val document: DocumentPayload, @JvmField val id: Long) : BankEvent()
}
