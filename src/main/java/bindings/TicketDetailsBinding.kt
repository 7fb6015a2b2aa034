package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketActionButton
import co.codemind.meridianbet.jogabets.R

/** View binding of layout ticket_details_action.xml: the action button under the ticket details. */
class TicketDetailsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val actionButton: TicketActionButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TicketDetailsBinding {
            val root = inflater.inflate(R.layout.ticket_details_action, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): TicketDetailsBinding {
            val actionButton = ViewBindings.findChildViewById<TicketActionButton>(view, R.id.action_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.action_button))
            return TicketDetailsBinding(view as LinearLayout, actionButton)
        }
    }
}
