package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import be.evvaria.meridianbet.core.modelui.BetShopUI
import events.InputChangedEvent

/** Bet shop picker of the retail payout form: keeps the chosen shop and reports the change to [eventListener]. */
class InputBetShopWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AutoCompleteTextView(context, attrs) {

    var selectedBetShop: BetShopUI? = null
        private set

    var eventListener: ((Any) -> Unit)? = null

    companion object {
        /** A shop was picked from the list: show it and mark the input as filled. */
        @JvmStatic
        fun onBetShopSelected(widget: InputBetShopWidget, betShop: BetShopUI) {
            widget.selectedBetShop = betShop
            widget.setText(betShop.name, false)
            widget.eventListener?.invoke(InputChangedEvent(true))
        }
    }
}
