package app.click

import app.pelriza.CategoryClickedEvent
import app.pelriza.OpenPelriZaGameEvent
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames

/** A left menu row's holder (DispatchingClickListener 2): the menu it sits in. */
class ConfigManager(@JvmField val menuHost: MenuHost) {
    class MenuHost(@JvmField val fragment: MenuScreen)

    /** The left menu: closes itself and opens a league through its listener. */
    interface MenuScreen {
        val leftMenuViewModel: Lazy<MenuState>
        fun getOpenLeagueListener(): OpenLeagueListener?
    }

    interface MenuState {
        fun closeMenu()
    }

    fun interface OpenLeagueListener {
        fun onOpenLeague(item: OpenLeagueItemUI)
    }
}

/** Casino categories row (DispatchingClickListener 3); a tap goes to [onCategoryEvent]. */
class WalletFragment(@JvmField val onCategoryEvent: (CategoryClickedEvent) -> Unit)

/** Casino games row (DispatchingClickListener 4); a tap goes to [onGameEvent]. */
class AccountFragment(@JvmField val onGameEvent: (OpenPelriZaGameEvent) -> Unit)

/** The lottery game the row shows: the first one visible. */
val WidgetNotificationGarreLinGames.currentPosition: Int
    get() = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()

/** A race's row is its winner selection. */
val GalveBexSelectionsUI.winnerSelections: GalveBexSelectionsUI get() = this
