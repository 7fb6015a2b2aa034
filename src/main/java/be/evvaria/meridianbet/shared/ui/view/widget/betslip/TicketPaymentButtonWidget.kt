package be.evvaria.meridianbet.shared.ui.view.widget.betslip

import android.content.Context
import android.widget.FrameLayout

/** Ticket payment button; refresh() redraws it from the current ticket. */
open class TicketPaymentButtonWidget(context: Context) : FrameLayout(context) {
    open fun refresh() {
        invalidate()
    }
}
