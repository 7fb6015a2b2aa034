package app.galvebex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_racing_selections.xml (a forecast or tricast page, [LogFileFilter]). */
class FragmentRacingSelectionsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val selectionsList: RecyclerView,
    @JvmField val addToTicket: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentRacingSelectionsBinding =
            bind(inflater.inflate(R.layout.fragment_racing_selections, parent, false))

        @JvmStatic
        fun bind(view: View): FragmentRacingSelectionsBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentRacingSelectionsBinding(
                view as LinearLayout,
                find(R.id.racing_selections_title),
                find(R.id.racing_selections),
                find(R.id.racing_add_to_ticket)
            )
        }
    }
}
