package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import be.evvaria.meridianbet.core.modelui.TicketUI

/** One ticket shown in full on the ticket details screen: its id, status, tag and currency, and a cancel button. */
class TicketExpandedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val summary = TextView(context)
    private val cancelButton = Button(context).apply { visibility = View.GONE }

    var ticketUI: TicketUI? = null
        set(value) {
            field = value
            render()
        }
    var shouldShowButtons = true
        set(value) {
            field = value
            cancelButton.isEnabled = value
        }
    var isTemporaryTicket = false
    var isExpanded = false
    private var tagText = ""
    private var currency: Any? = null

    init {
        orientation = VERTICAL
        addView(summary)
        addView(cancelButton)
    }

    fun setTag(name: String, color: String) {
        tagText = name
        render()
    }

    fun setCurrency(currency: Any?) {
        this.currency = currency
        render()
    }

    fun getCancelButton(): View = cancelButton

    private fun render() {
        val ticket = ticketUI
        val code = if (ticket?.isTemporary == true) ticket.temporaryTicketCode else ticket?.ticketId
        summary.text = listOfNotNull(code, ticket?.status, tagText.ifEmpty { null }, currency?.toString())
            .joinToString(" · ")
    }
}
