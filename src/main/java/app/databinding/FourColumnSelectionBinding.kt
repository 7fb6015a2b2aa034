package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import co.codemind.meridianbet.jogabets.R

/** View binding for fragment_sport.xml. */
class FourColumnSelectionBinding(
    private val rootView: LinearLayout,
    @JvmField val imageViewYellowLine1: ImageView,
    @JvmField val imageViewYellowLine2: ImageView,
    @JvmField val imageViewYellowLine3: ImageView,
    @JvmField val recyclerViewEvents: RecyclerView,
    @JvmField val recyclerViewPositions: RecyclerView,
    @JvmField val recyclerViewSport: RecyclerView,
    @JvmField val sportTabFilter: SportTabFilter,
    @JvmField val sportTimeFilter: SportTimeFilter
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FourColumnSelectionBinding {
            val root = inflater.inflate(R.layout.fragment_sport, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FourColumnSelectionBinding {
            var id = R.id.image_view_yellow_line_1
            run {
                val line1 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.image_view_yellow_line_2
                val line2 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.image_view_yellow_line_3
                val line3 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.recycler_view_events
                val events = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.recycler_view_positions
                val positions = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.recycler_view_sport
                val sport = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.sport_tab_filter
                val tabFilter = ViewBindings.findChildViewById<SportTabFilter>(rootView, id) ?: return@run
                id = R.id.sport_time_filter
                val timeFilter = ViewBindings.findChildViewById<SportTimeFilter>(rootView, id) ?: return@run
                return FourColumnSelectionBinding(rootView as LinearLayout, line1, line2, line3, events, positions, sport, tabFilter, timeFilter)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
