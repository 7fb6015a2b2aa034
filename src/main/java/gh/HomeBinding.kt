package gh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.earlypayout.HomeEarlyPayoutWidget
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.appbar.AppBarLayout

/** View binding of layout fragment_home_collapsing.xml: the home screen. */
class HomeBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val customViewPagerPromo: FrameLayout,
    @JvmField val widgetHomeEarlyPayout: HomeEarlyPayoutWidget,
    @JvmField val recyclerViewSport: RecyclerView,
    @JvmField val constraintLayoutBraratro: ConstraintLayout,
    @JvmField val betboosterHeader: EarlyPayoutHeaderBinding,
    @JvmField val buttonBetBoots: TextView,
    @JvmField val buttonSingleBoots: TextView,
    @JvmField val recyclerViewBraratro: RecyclerView,
    @JvmField val constraintLayoutFeaturedMatches: ConstraintLayout,
    @JvmField val featuredMatchedHeader: EarlyPayoutHeaderBinding,
    @JvmField val recyclerViewFeaturedMatches: RecyclerView,
    @JvmField val constraintLayoutCasino: ConstraintLayout,
    @JvmField val casinoCategoriesHeader: EarlyPayoutHeaderBinding,
    @JvmField val linearLayoutCasinoGames: HomeCasinoWidget,
    @JvmField val recyclerViewCasinoCategories: RecyclerView,
    @JvmField val constraintLayoutFeaturedLeagues: ConstraintLayout,
    @JvmField val featuredLeaguesHeader: EarlyPayoutHeaderBinding,
    @JvmField val recyclerViewFeaturedLeagues: RecyclerView,
    @JvmField val recyclerViewStandardEvents: RecyclerView
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): HomeBinding {
            val root = inflater.inflate(R.layout.fragment_home_collapsing, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): HomeBinding {
            var id = R.id.app_bar_layout
            run {
                val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, id) ?: return@run
                id = R.id.custom_view_pager_promo
                val customViewPagerPromo = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
                id = R.id.widget_home_early_payout
                val widgetHomeEarlyPayout = ViewBindings.findChildViewById<HomeEarlyPayoutWidget>(rootView, id) ?: return@run
                id = R.id.recycler_view_sport
                val recyclerViewSport = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.constraint_layout_braratro
                val constraintLayoutBraratro = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
                id = R.id.betbooster_header
                val betboosterHeader = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.button_bet_boots
                val buttonBetBoots = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.button_single_boots
                val buttonSingleBoots = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.recycler_view_braratro
                val recyclerViewBraratro = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.constraint_layout_featured_matches
                val constraintLayoutFeaturedMatches = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
                id = R.id.featured_matched_header
                val featuredMatchedHeader = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.recycler_view_featured_matches
                val recyclerViewFeaturedMatches = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.constraint_layout_casino
                val constraintLayoutCasino = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
                id = R.id.casino_categories_header
                val casinoCategoriesHeader = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.linear_layout_casino_games
                val linearLayoutCasinoGames = ViewBindings.findChildViewById<HomeCasinoWidget>(rootView, id) ?: return@run
                id = R.id.recycler_view_casino_categories
                val recyclerViewCasinoCategories = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.constraint_layout_featured_leagues
                val constraintLayoutFeaturedLeagues = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
                id = R.id.featured_leagues_header
                val featuredLeaguesHeader = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.recycler_view_featured_leagues
                val recyclerViewFeaturedLeagues = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.recycler_view_standard_events
                val recyclerViewStandardEvents = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                return HomeBinding(
                    rootView as CoordinatorLayout, appBarLayout, customViewPagerPromo, widgetHomeEarlyPayout,
                    recyclerViewSport, constraintLayoutBraratro, EarlyPayoutHeaderBinding.bind(betboosterHeader),
                    buttonBetBoots, buttonSingleBoots, recyclerViewBraratro, constraintLayoutFeaturedMatches,
                    EarlyPayoutHeaderBinding.bind(featuredMatchedHeader), recyclerViewFeaturedMatches,
                    constraintLayoutCasino, EarlyPayoutHeaderBinding.bind(casinoCategoriesHeader), linearLayoutCasinoGames,
                    recyclerViewCasinoCategories, constraintLayoutFeaturedLeagues,
                    EarlyPayoutHeaderBinding.bind(featuredLeaguesHeader), recyclerViewFeaturedLeagues,
                    recyclerViewStandardEvents
                )
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
