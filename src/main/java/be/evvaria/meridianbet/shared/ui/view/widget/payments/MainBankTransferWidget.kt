package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.modelui.BankAccountUI

/** Bank transfer payout form: the chosen bank account, with its changes reported to [eventListener]. */
class MainBankTransferWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    var selectedBankAccount: BankAccountUI? = null

    @JvmField
    var eventListener: ((Any) -> Unit)? = null
}
