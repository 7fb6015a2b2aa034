package gh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_payout_retail_ticket.xml: the retail ticket search, its result list and the payout dialog. */
class FragmentPayoutRetailTicketBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val confirmWidget: PayoutRetailTicketConfirmDialogWidget,
    @JvmField val progressBar: ProgressBar,
    @JvmField val scanButton: ImageButton,
    @JvmField val searchButton: ImageButton,
    @JvmField val ticketInput: EditText,
    @JvmField val ticketList: RecyclerView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentPayoutRetailTicketBinding {
            val root = inflater.inflate(R.layout.fragment_payout_retail_ticket, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentPayoutRetailTicketBinding {
            var id = R.id.confirm_widget
            missing@ do {
                val confirmWidget = ViewBindings.findChildViewById<PayoutRetailTicketConfirmDialogWidget>(view, id) ?: break@missing
                id = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: break@missing
                id = R.id.scan_button
                val scanButton = ViewBindings.findChildViewById<ImageButton>(view, id) ?: break@missing
                id = R.id.search_button
                val searchButton = ViewBindings.findChildViewById<ImageButton>(view, id) ?: break@missing
                id = R.id.ticket_input
                val ticketInput = ViewBindings.findChildViewById<EditText>(view, id) ?: break@missing
                id = R.id.ticket_list
                val ticketList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break@missing
                return FragmentPayoutRetailTicketBinding(view as FrameLayout, confirmWidget, progressBar, scanButton, searchButton, ticketInput, ticketList)
            } while (false)
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
