package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of fragment_ticket_recommender (TicketRecommenderFragment). */
class LimitBinding(
    private val rootView: View,
    @JvmField val textViewTitle: TextView,
    @JvmField val textViewDescription: TextView,
    @JvmField val textViewCurrentTicket: TextView,
    @JvmField val textViewPreviousTicket: TextView,
    @JvmField val textViewNextTicket: TextView,
    @JvmField val recyclerViewTickets: RecyclerView,
    @JvmField val buttonAddAll: Button,
    @JvmField val layoutEmptyScreen: View,
    @JvmField val textViewEmpty: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LimitBinding {
            val root = inflater.inflate(R.layout.fragment_ticket_recommender, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): LimitBinding {
            val ids = intArrayOf(R.id.text_view_title, R.id.text_view_description, R.id.text_view_current_ticket,
                R.id.text_view_previous_ticket, R.id.text_view_next_ticket, R.id.recycler_view_tickets,
                R.id.button_add_all, R.id.layout_empty_screen, R.id.text_view_empty)
            val views = ids.map { ViewBindings.findChildViewById<View>(view, it)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(it)) }
            return LimitBinding(view, views[0] as TextView, views[1] as TextView, views[2] as TextView, views[3] as TextView,
                views[4] as TextView, views[5] as RecyclerView, views[6] as Button, views[7], views[8] as TextView)
        }
    }
}
