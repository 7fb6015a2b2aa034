package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.event.PellaDexSwitchButton
import be.evvaria.meridianbet.shared.ui.view.widget.event.SemaphoreView
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * View binding of fragment_single_event.xml. The event handlers of the screen name some views
 * differently; those names are aliases of the same views.
 */
class SingleEventBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val collapsingToolBar: CollapsingToolbarLayout,
    @JvmField val earlyPayoutWidget: EarlyPayoutInfoWidget,
    @JvmField val groupEventHeader: LinearLayout,
    @JvmField val imageFullScreenStream: ImageView,
    @JvmField val layoutMatchDropDown: LinearLayout,
    @JvmField val layoutProgress: FrameLayout,
    @JvmField val pellaDex: PellaDexDialog,
    @JvmField val pellaDexContainer: FrameLayout,
    @JvmField val recyclerViewBraratro: RecyclerView,
    @JvmField val recyclerViewMatchEvents: RecyclerView,
    @JvmField val recyclerViewRegions: RecyclerView,
    @JvmField val rvEventSelections: RecyclerView,
    @JvmField val rvGameGroups: RecyclerView,
    @JvmField val semaphoreView: SemaphoreView,
    @JvmField val switchPellaDex: PellaDexSwitchButton,
    @JvmField val textViewNoStream: TextView,
    @JvmField val txtNoEvent: TextView,
    @JvmField val webViewMatchTracker: WebView,
    @JvmField val webViewStreaming: WebView,
    @JvmField val rootLayout: CoordinatorLayout
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    val selectionRecycler: RecyclerView get() = rvEventSelections
    val eventsRecycler: RecyclerView get() = recyclerViewMatchEvents
    val groupRecycler: RecyclerView get() = rvGameGroups
    val semaphoreWidget: SemaphoreView get() = semaphoreView
    val pellaDexSwitch: PellaDexSwitchButton get() = switchPellaDex
    val pellaDexDialog: PellaDexDialog get() = pellaDex
    val loadingLayout: FrameLayout get() = layoutProgress

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SingleEventBinding {
            val root = inflater.inflate(R.layout.fragment_single_event, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): SingleEventBinding {
            var id = 0
            run {
                id = R.id.collapsing_tool_bar
                val collapsingToolBar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(rootView, id) ?: return@run
                id = R.id.early_payout_widget
                val earlyPayoutWidget = ViewBindings.findChildViewById<EarlyPayoutInfoWidget>(rootView, id) ?: return@run
                id = R.id.group_event_header
                val groupEventHeader = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.image_full_screen_stream
                val imageFullScreenStream = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.layout_match_drop_down
                val layoutMatchDropDown = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.layout_progress
                val layoutProgress = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
                id = R.id.pella_dex
                val pellaDex = ViewBindings.findChildViewById<PellaDexDialog>(rootView, id) ?: return@run
                id = R.id.pella_dex_container
                val pellaDexContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
                id = R.id.recycler_view_braratro
                val recyclerViewBraratro = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.recycler_view_match_events
                val recyclerViewMatchEvents = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.recycler_view_regions
                val recyclerViewRegions = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.rv_event_selections
                val rvEventSelections = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.rv_game_groups
                val rvGameGroups = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.semaphore_view
                val semaphoreView = ViewBindings.findChildViewById<SemaphoreView>(rootView, id) ?: return@run
                id = R.id.switch_pella_dex
                val switchPellaDex = ViewBindings.findChildViewById<PellaDexSwitchButton>(rootView, id) ?: return@run
                id = R.id.text_view_no_stream
                val textViewNoStream = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.txt_no_event
                val txtNoEvent = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.web_view_match_tracker
                val webViewMatchTracker = ViewBindings.findChildViewById<WebView>(rootView, id) ?: return@run
                id = R.id.web_view_streaming
                val webViewStreaming = ViewBindings.findChildViewById<WebView>(rootView, id) ?: return@run
                val rootLayout = rootView as CoordinatorLayout
                return SingleEventBinding(rootLayout, collapsingToolBar, earlyPayoutWidget, groupEventHeader, imageFullScreenStream, layoutMatchDropDown, layoutProgress, pellaDex, pellaDexContainer, recyclerViewBraratro, recyclerViewMatchEvents, recyclerViewRegions, rvEventSelections, rvGameGroups, semaphoreView, switchPellaDex, textViewNoStream, txtNoEvent, webViewMatchTracker, webViewStreaming, rootLayout)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
