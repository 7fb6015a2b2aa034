package be.evvaria.meridianbet.casino

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import api.CasinoApi
import api.MainApi
import app.casino.callbacks.CasinoActivityCallback
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.ui.HomeActivity
import viewmodel.CasinoGamesViewModel

/**
 * The casino lobby activity: the sections of a casino page (extra CASINO_PAGE_ID, or the first page
 * of casino CASINO_ID) with their games, the sheet of the game tapped and its launch, the left menu,
 * the profile and the balance. The lobby's actions go through [CasinoActivityCallback].
 */
open class CasinoActivity : HomeActivity() {

    private val casinoApi: CasinoApi get() = app.di.AppComponent.current.casinoApiProvider.get() as CasinoApi
    private val mainApi: MainApi get() = app.di.AppComponent.mainApi()

    val pageViewModel: CasinoPageViewModel by viewModels { viewModelFactory { initializer { CasinoPageViewModel(casinoApi) } } }

    val casinoGamesViewModel: CasinoGamesViewModel by viewModels { viewModelFactory { initializer { CasinoGamesViewModel(casinoApi) } } }

    val userViewModel: UserViewModel by viewModels { viewModelFactory { initializer { UserViewModel(mainApi) } } }

    val notificationViewModel: PopupNotificationViewModel by viewModels { viewModelFactory { initializer { PopupNotificationViewModel(mainApi) } } }

    /** The main activity's menu events: a casino menu item closes the casino and opens there. */
    val sharedViewModel: Lazy<MenuEvents> = lazy { MenuEvents }

    private val casinoModel: CasinoViewModel by viewModels()

    /** The popup notifications' queue, once popups are shown. */
    var notificationDialogHandler: app.dialogs.NotificationQueue? = null

    /** Set once the popups should no longer be fetched. */
    var popupFetchingStopped = false

    /** The casino view model the lobby's composables share. */
    fun casinoViewModel(): CasinoViewModel = casinoModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        casinoGamesViewModel.launchResult.observe(this, CasinoActivityCallback(this, 7))
        casinoGamesViewModel.relaunchResult.observe(this, CasinoActivityCallback(this, 16))
        // The player's popup notifications: fetched (kind 3), queued (kind 4), the next one shown after each answer (kind 1).
        notificationDialogHandler = app.dialogs.NotificationQueue(this)
        notificationViewModel.popups.observe(this, CasinoActivityCallback(this, 4))
        notificationViewModel.answered.observe(this, CasinoActivityCallback(this, 1))
        CasinoActivityCallback(this, 3).invoke(null)
        userViewModel.openDeposit.observe(this) { open ->
            if (open == true) handleLeftMenuEvent(LeftMenuEvent.MenuItemClicked(MENU_DEPOSIT))
        }
        // The signed-in player's balance, as the lobby's header shows it.
        lifecycleScope.launch(Dispatchers.IO) { userViewModel.fetchingUserBalance() }
        pageViewModel.loadPage(intent.getIntExtra("CASINO_ID", DEFAULT_CODE), intent.getIntExtra("CASINO_PAGE_ID", -1))
        setContent { CasinoLobby(this) }
    }

    /** Opens a launched game in the game activity ([relaunch]: the same game again). */
    @JvmOverloads
    fun openGameActivity(url: String?, html: String?, relaunch: Boolean = false) {
        startActivity(Intent(this, CasinoGameActivity::class.java)
            .putExtra(CasinoGameActivity.EXTRA_URL, url)
            .putExtra(CasinoGameActivity.EXTRA_HTML, html)
            .putExtra(CasinoGameActivity.EXTRA_FUN_MODE, pageViewModel.currentGame().isFunMode == true)
            .putExtra(CasinoGameActivity.EXTRA_RELAUNCH, relaunch))
    }

    /** A left-menu item: the main activity opens it once the casino has closed. */
    fun handleLeftMenuEvent(event: LeftMenuEvent) {
        sharedViewModel.value.sendEvent(event)
        finish()
    }

    fun onLeftMenuEvent(event: LeftMenuEvent) = handleLeftMenuEvent(event)

    /** The player's lifetime net profit notice. */
    fun showNetBalance(profit: LifetimeNetProfitUI) {
        AlertDialog.Builder(this).setMessage(app.i18n.Translator.translate("lifetime_net_profit"))
            .setPositiveButton(android.R.string.ok, null).show()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
