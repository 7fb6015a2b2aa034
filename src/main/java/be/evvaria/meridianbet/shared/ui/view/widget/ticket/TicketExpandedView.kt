package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import be.evvaria.meridianbet.core.modelui.TicketUI
import co.codemind.meridianbet.jogabets.R
import com.google.gson.JsonObject

/**
 * One ticket shown in full on the ticket details screen: its id, status, tag, stake, odds and
 * possible win, its selections (a tap opens the match), and the buttons to bet it again, to cash
 * it out (an active ticket) and to cancel it. The details screen hands the ticket report in
 * ([setCurrency]) and sets what the buttons do.
 */
class TicketExpandedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val summary = TextView(context)
    private val items = LinearLayout(context).apply { orientation = VERTICAL }
    private val betAgainButton = Button(context).apply { id = R.id.ticket_bet_again; setText(R.string.ticket_bet_again); visibility = View.GONE }
    private val cashOutButton = Button(context).apply { id = R.id.ticket_cash_out; setText(R.string.ticket_cash_out); visibility = View.GONE }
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

    /** Bets the ticket again (its id). */
    var onBetAgain: ((String) -> Unit)? = null

    /** Opens the cash-out of the ticket (its id). */
    var onCashOut: ((String) -> Unit)? = null

    /** Opens a selection's match (its event id). */
    var onMatch: ((Long) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(summary)
        addView(items)
        addView(betAgainButton)
        addView(cashOutButton)
        addView(cancelButton)
        betAgainButton.setOnClickListener { ticketUI?.let { onBetAgain?.invoke(it.ticketId) } }
        cashOutButton.setOnClickListener { ticketUI?.let { onCashOut?.invoke(it.ticketId) } }
    }

    fun setTag(name: String, color: String) {
        tagText = name
        render()
    }

    /** The ticket report the details screen loaded: the ticket with its selections. */
    fun setCurrency(currency: Any?) {
        this.currency = currency
        val ticket = currency as? JsonObject
        if (ticket != null && ticket.has("ticketId")) {
            items.removeAllViews()
            for (element in ticket.getAsJsonArray("items")) {
                val item = element.asJsonObject
                items.addView(TextView(context).apply {
                    text = "${item.get("event").asString}: ${item.get("name").asString} @ ${item.get("odds").asString}"
                    setOnClickListener { onMatch?.invoke(item.get("eventId").asLong) }
                })
            }
            betAgainButton.visibility = if (shouldShowButtons) View.VISIBLE else View.GONE
            cashOutButton.visibility = if (shouldShowButtons && ticket.get("status").asString == "ACTIVE") View.VISIBLE else View.GONE
            ticketUI = TicketUI(ticket.get("ticketId").asString, status = ticket.get("status").asString, payin = ticket.get("payin").asDouble)
        } else {
            render()
        }
    }

    fun getCancelButton(): View = cancelButton

    private fun render() {
        val ticket = ticketUI
        val code = if (ticket?.isTemporary == true) ticket.temporaryTicketCode else ticket?.ticketId
        val report = currency as? JsonObject
        val amounts = report?.takeIf { it.has("possibleWin") }?.let { "${it.get("payin").asString} @ ${it.get("odds").asString} → ${it.get("possibleWin").asString}" }
        summary.text = listOfNotNull(code, ticket?.status, tagText.ifEmpty { null }, amounts ?: currency?.toString())
            .joinToString(" · ")
    }
}
