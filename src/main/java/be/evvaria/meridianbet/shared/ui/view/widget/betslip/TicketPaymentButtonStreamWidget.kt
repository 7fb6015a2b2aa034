package be.evvaria.meridianbet.shared.ui.view.widget.betslip

import android.content.Context
import android.widget.FrameLayout

/** Ticket payment button of the stream screen; refresh() redraws it. */
open class TicketPaymentButtonStreamWidget(context: Context) : FrameLayout(context) {
    open fun refresh() {
        invalidate()
    }
}
