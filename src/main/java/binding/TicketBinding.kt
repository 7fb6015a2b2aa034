package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout ticket_expanded.xml: a ticket with its expand icon and details. */
class TicketBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val expandIcon: ImageView,
    @JvmField val detailsLayout: LinearLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TicketBinding {
            val root = inflater.inflate(R.layout.ticket_expanded, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): TicketBinding {
            val expandIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.expand_icon)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.expand_icon))
            val detailsLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.details_layout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.details_layout))
            return TicketBinding(view as LinearLayout, expandIcon, detailsLayout)
        }
    }
}
