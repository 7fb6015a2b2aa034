package be.evvaria.meridianbet.shared.ui.view.widget.betslip

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.FrameLayout
import ticketstream.StreamAction

/**
 * Offer to accept the changes of a ticket under review; when the stream closes the choice
 * ([acceptSelected]) goes to [eventListener] as AcceptedAction or DeclinedAction.
 */
class TicketAcceptDeclineChangeStreamWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val acceptBox = CheckBox(context)

    @JvmField
    var acceptSelected: Boolean = false

    @JvmField
    var eventListener: ((StreamAction) -> Unit)? = null

    init {
        addView(acceptBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        acceptBox.setOnCheckedChangeListener { _, checked -> acceptSelected = checked }
    }
}
