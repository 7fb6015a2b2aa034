package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import be.evvaria.meridianbet.core.modelui.BankAccountUI

/** Bank account picker of the payout forms: shows the chosen account and reports it to [onBankAccountSelected]. */
class BankAccountAutocompleteTextWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AutoCompleteTextView(context, attrs) {

    var selectedBankAccount: BankAccountUI? = null
        private set

    var onBankAccountSelected: ((BankAccountUI) -> Unit)? = null

    /** Shows [account] as the chosen one; [notify] also tells the listener. */
    fun selectBankAccount(account: BankAccountUI, notify: Boolean) {
        selectedBankAccount = account
        setText(account.name, false)
        if (notify) onBankAccountSelected?.invoke(account)
    }

    /** Whether the accounts list is open. */
    var isListOpen: Boolean = false
        private set

    /** Opens the accounts list, or closes it when open. */
    fun toggleList() {
        isListOpen = !isListOpen
        if (isListOpen) showDropDown() else dismissDropDown()
    }
}
