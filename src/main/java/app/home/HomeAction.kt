package app.home

import app.pelriza.PelriZaEvent
import app.viewmodel2.DefaultLists
import be.evvaria.meridianbet.core.modelui.HomeMissions
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import e40.AppGlobals
import mj.HomeEvent

/** The home screen's callbacks (list clicks, observed data, widget listeners); [kind] picks the one. */
class HomeAction(private val fragment: HomeFragment, private val kind: Int) : IconLoader, () -> Unit {

    override fun invoke() {
        invoke(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val f = fragment
        when (kind) {
            // list rows and widgets hand on their events
            1, 2, 5, 16, 28, 29 -> when (value) {
                is HomeEvent -> f.handleHomeEvent(value)
                is PelriZaEvent -> f.handleCasinoEvent(value)
                // a boost card's actions: add the boost to the ticket, take it off, open its match
                is app.click.AddSelection -> f.liveViewModel.submitTickets(value.braraTroId, value.selectionIds as List<Any>)
                is app.click.RemoveSelection -> f.liveViewModel.fetchTicketPage(value.braraTroGroupId, value.braraTroId)
                is app.click.ShowDetails -> f.navigator.showMatchDetails(value.id)
            }
            // the ticket's answer to a boost added or taken off (the slip, or why not): the cards show what the ticket holds
            30 -> {
                app.braratro.BraraTroClickState.update(value)
                f.braraTroAdapterRef?.get()?.notifyDataSetChanged()
            }
            // a tap on an early payout card opens its match
            17 -> (value as? String)?.toLongOrNull()?.let { f.navigator.showMatchDetails(it) }
            // observed section data goes to its list
            // the top sports, led by the missions entry when the configuration turns the missions on
            9 -> (value as? List<*>)?.let {
                DefaultLists.featuredMatches = listOfNotNull(HomeMissions.takeIf { AppGlobals.initialConfiguration?.enableMissions == true }) + it.filterIsInstance<TopSportsUI>()
                f.matchAdapterRef?.get()?.submitList(DefaultLists.featuredMatches)
            }
            11 -> (value as? List<*>)?.let { DefaultLists.casinoCategories = it; f.categoryAdapterRef?.get()?.submitList(it) }
            12 -> (value as? List<*>)?.let { DefaultLists.braraTroEvents = it; f.showBraraTroEvents(it) }
            13, 27 -> (value as? List<*>)?.let {
                f.homeViewModel.hasStandardEvents = it.isNotEmpty()
                f.standardEventsAdapterRef?.get()?.submitList(it)
            }
            14 -> (value as? List<*>)?.let { DefaultLists.casinoGames = it; f.binding.linearLayoutCasinoGames.submitGames(it) }
            15 -> (value as? List<*>)?.let {
                DefaultLists.sports = it
                f.homeViewModel.hasSports = it.isNotEmpty()
                f.sportAdapterRef?.get()?.submitList(it)
            }
            18 -> (value as? List<*>)?.let { f.binding.widgetHomeEarlyPayout.submitItems(it.filterIsInstance<MatchDetailsUI>()) }
            // the sports that pay out early: the widget's sport rows
            31 -> (value as? List<*>)?.let { f.binding.widgetHomeEarlyPayout.submitSports(it.filterIsInstance<be.evvaria.meridianbet.core.modelui.SportUI>()) }
            19 -> (value as? List<*>)?.let { f.leagueAdapterRef?.get()?.submitList(it) }
            // the running promotions: one page of the promo pager each, with its title
            7 -> (value as? List<*>)?.let { promos ->
                val pager = f.binding.customViewPagerPromo
                pager.removeAllViews()
                val pages = androidx.viewpager.widget.ViewPager(pager.context).apply { id = android.view.View.generateViewId() }
                val titles = promos.filterIsInstance<be.evvaria.meridianbet.core.room.model.PromoHeaderRoom>().map { it.title }
                pages.adapter = object : androidx.viewpager.widget.PagerAdapter() {
                    override fun getCount() = titles.size
                    override fun isViewFromObject(view: android.view.View, page: Any) = view === page
                    override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any =
                        android.widget.TextView(container.context).apply { text = titles[position]; setTextColor(android.graphics.Color.BLACK); container.addView(this) }
                    override fun destroyItem(container: android.view.ViewGroup, position: Int, page: Any) = container.removeView(page as android.view.View)
                }
                pager.addView(pages)
            }
            // the paging helper asks for the next page of standard events
            6 -> f.homeViewModel.loadStandardEvents.postValue(Unit)
            else -> Unit
        }
    }
}
