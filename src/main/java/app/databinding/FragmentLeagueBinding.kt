package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_league.xml: the league screen's event list under its region and filter buttons. */
class FragmentLeagueBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val buttonRegion: View,
    @JvmField val buttonFilter: View
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): FragmentLeagueBinding {
            val root = inflater.inflate(R.layout.fragment_league, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentLeagueBinding {
            val id = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            val buttonRegion = ViewBindings.findChildViewById<View>(view, R.id.button_league_region)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_league_region))
            val buttonFilter = ViewBindings.findChildViewById<View>(view, R.id.button_league_filter)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_league_filter))
            return FragmentLeagueBinding(view as FrameLayout, recyclerView, buttonRegion, buttonFilter)
        }
    }
}
