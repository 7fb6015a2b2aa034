package gh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import co.codemind.meridianbet.jogabets.R

/** View binding for fragment_ticket_details.xml. */
class FourColumnSelectionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val imageViewClose: ImageView,
    @JvmField val imageViewCopy: ImageView,
    @JvmField val imageViewPrint: ImageView,
    @JvmField val imageViewShare: ImageView,
    @JvmField val separator: View,
    @JvmField val textViewTicketNumber: TextView,
    @JvmField val textViewTicketNumberValue: TextView,
    @JvmField val textViewTitle: TextView,
    @JvmField val ticketOverviewDialog: TicketDialogWidget,
    @JvmField val view: View,
    @JvmField val widgetTicketDetails: TicketExpandedView,
    @JvmField val widgetTicketDetailsShare: TicketExpandedViewForShare
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FourColumnSelectionBinding {
            val root = inflater.inflate(R.layout.fragment_ticket_details, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FourColumnSelectionBinding {
            var id = R.id.image_view_close
            run {
                val imageViewClose = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.image_view_copy
                val imageViewCopy = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.image_view_print
                val imageViewPrint = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.image_view_share
                val imageViewShare = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.separator
                val separator = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.text_view_ticket_number
                val textViewTicketNumber = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_view_ticket_number_value
                val textViewTicketNumberValue = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_view_title
                val textViewTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.ticket_overview_dialog
                val ticketOverviewDialog = ViewBindings.findChildViewById<TicketDialogWidget>(rootView, id) ?: return@run
                id = R.id.view
                val view = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.widget_ticket_details
                val widgetTicketDetails = ViewBindings.findChildViewById<TicketExpandedView>(rootView, id) ?: return@run
                id = R.id.widget_ticket_details_share
                val widgetTicketDetailsShare = ViewBindings.findChildViewById<TicketExpandedViewForShare>(rootView, id) ?: return@run
                return FourColumnSelectionBinding(
                    rootView as ConstraintLayout, imageViewClose, imageViewCopy, imageViewPrint, imageViewShare,
                    separator, textViewTicketNumber, textViewTicketNumberValue, textViewTitle, ticketOverviewDialog,
                    view, widgetTicketDetails, widgetTicketDetailsShare
                )
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
