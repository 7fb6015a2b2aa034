package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout league_search.xml: a league list under its search field. */
class LeagueSearchBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val searchField: LinearLayout,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): LeagueSearchBinding {
            val root = inflater.inflate(R.layout.league_search, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): LeagueSearchBinding {
            val searchField = ViewBindings.findChildViewById<LinearLayout>(view, R.id.search_field)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.search_field))
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
            return LeagueSearchBinding(view as LinearLayout, searchField, recyclerView)
        }
    }
}
