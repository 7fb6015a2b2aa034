package be.evvaria.meridianbet.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.barcode.BarcodeScanContract
import app.barcode.BarcodeScanOptions
import app.config.AppConfigHolder
import app.hilt.HtmlUrlDialog
import app.navigation.FragmentNavigator
import app.splash.SplashFragment
import app.signin.AvailabilityFragment
import app.signin.PasswordDialogFragment
import app.state.NavigationState
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.casino.CasinoGameActivity
import app.pelriza.GameLaunchAction
import app.pelriza.PlayDemoGame
import app.pelriza.PlayGame
import app.pelriza.PlayGameForBonus
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import state.ErrorState
import state.SuccessState
import be.evvaria.meridianbet.core.room.model.NewVersionModel
import be.evvaria.meridianbet.shared.ui.view.widget.cookie.AcceptCookieWidget
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.snackbar.Snackbar
import garrelin.notification.NotificationsDialog
import kotlinx.coroutines.launch
import resource.Success
import version.VersionStore

/**
 * The app's main activity and launcher. Other files know it as fh.MainActivity, as the base
 * activity CasinoNavigationHelper and as app.base.HostActivity. Its layout holds the containers
 * the navigator puts screens into (main content, left menu, right panel), the bottom bar, the
 * ticket button, the cookie banner and the splash and forbidden overlays.
 */
open class HomeActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun componentManager(): ActivityComponentManager = componentManager

    /** The activity's component from the app's graph: the screens' view models and injections come from it. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Injects the activity's own dependencies; activities built on this one inject theirs. */
    open fun inject() {}

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
        if (VersionStore.newVersionListener === newVersionListener) VersionStore.newVersionListener = null
    }

    /** Offers a newer version that the update check found (on the main thread: the check runs off it). */
    private val newVersionListener: (NewVersionModel) -> Unit = { version -> runOnUiThread { onNewVersion(this, version) } }

    val mNavigationController: NavigationController by lazy { NavigationController(this) }

    /** Opens the app's screens in this activity's containers. */
    val navigator: FragmentNavigator by lazy { FragmentNavigator(this) }

    private val barcodeLauncher: ActivityResultLauncher<BarcodeScanOptions> =
        registerForActivityResult(BarcodeScanContract()) { code ->
            // A scan the retail-ticket payout dialog asked for goes back to it; another one opens the scanned ticket.
            if (code != null && supportFragmentManager.findFragmentByTag(PAYOUT_RETAIL_TICKET) != null) {
                ViewModelProvider(this)[app.barcode.ScannerViewModel::class.java].setScannedCode(code)
            } else if (code != null) showScannedTicket(code)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        // Activities built on this one (casino, stream) set their own content.
        if (javaClass != HomeActivity::class.java) return
        setContentView(R.layout.activity_home)
        val bottomBar = view<ViewGroup>(R.id.bottom_bar)
        for ((index, itemId) in BOTTOM_ITEMS.withIndex()) {
            bottomBar.getChildAt(index).apply {
                tag = itemId
                setOnClickListener { onMenuItemClicked(MenuEvent.MenuItemClicked(itemId)) }
            }
        }
        view<View>(R.id.ticket_button).setOnClickListener { openRight() }
        view<View>(R.id.header_menu).setOnClickListener { openLeft() }
        // The header: sign-in and registration for a signed-out player, the profile dialog for a signed-in one.
        view<View>(R.id.header_login).setOnClickListener { mNavigationController.openLogin() }
        view<View>(R.id.header_register).setOnClickListener { mNavigationController.openRegistration() }
        view<View>(R.id.header_profile).setOnClickListener { mNavigationController.openProfile() }
        ViewModelProvider(this)[app.viewmodel2.MainViewModel::class.java].loggedIn.observe(this) { signedIn ->
            view<View>(R.id.header_login).visibility = if (signedIn == true) View.GONE else View.VISIBLE
            view<View>(R.id.header_register).visibility = if (signedIn == true) View.GONE else View.VISIBLE
            view<View>(R.id.header_profile).visibility = if (signedIn == true) View.VISIBLE else View.GONE
        }
        // The server ended a signed-in player's session: the sign-in-again dialog offers to sign in as that player.
        ViewModelProvider(this)[app.viewmodel2.MainViewModel::class.java].sessionExpired.observe(this) { event ->
            (event.getContentIfNotHandled() as? Success<*>)?.let { mNavigationController.openSignInAgain(it.data as String) }
        }
        // The account was deactivated and signed out: its open screens close, home shows and the player is told.
        ViewModelProvider(this)[app.viewmodel2.MainViewModel::class.java].divergenceLogout.observe(this) { event ->
            if (event.getContentIfNotHandled() !is Success<*>) return@observe
            supportFragmentManager.fragments.filter { it is DialogFragment && it.showsDialog }.forEach { (it as DialogFragment).dismissAllowingStateLoss() }
            openHome(false)
            app.util.showMessage(this, app.i18n.Translator.translate(be.evvaria.meridianbet.common.R.string.account_deactivated, this))
        }
        // The session has run the player's session-duration limit: the reminder offers to stay signed in or sign out.
        ViewModelProvider(this)[app.viewmodel2.MainViewModel::class.java].sessionDurationReached.observe(this) { event ->
            if (event.getContentIfNotHandled() is Success<*>) app.dialog.SessionDurationDialog().show(supportFragmentManager, SESSION_DURATION_DIALOG)
        }
        // A balance under the configuration's deposit-redirection threshold (AccountCheckWorker 2) opens the low-balance dialog.
        lifecycleScope.launch {
            ViewModelProvider(this@HomeActivity)[app.viewmodel2.MainViewModel::class.java].accountSyncManager.accountRepository.depositRedirection
                .collect { navigator.showDepositWithdrawDetails("FRAGMENT_LOW_BALANCE") }
        }
        // A menu item picked in the casino (which closed itself) opens here.
        be.evvaria.meridianbet.casino.MenuEvents.events.observe(this) { event ->
            if (event is be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent.MenuItemClicked) {
                be.evvaria.meridianbet.casino.MenuEvents.events.value = null
                onMenuItemClicked(MenuEvent.MenuItemClicked(event.itemId))
            }
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.splash_container, SplashFragment(), "SPLASH_FRAGMENT").commit()
        }
        // A newer version found by the update check is offered here.
        VersionStore.newVersionListener = newVersionListener
        lifecycleScope.launch { checkForNewVersion() }
    }

    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(this, id)

    fun getMainContent(): Int = R.id.main_content

    fun getLeftContent(): Int = R.id.left_content

    fun getRightContent(): Int = R.id.right_content

    fun getBarcodeLauncher(): ActivityResultLauncher<BarcodeScanOptions> = barcodeLauncher

    /** Marks the bottom-bar item with this menu id as selected; -1 selects none. */
    fun selectBottomItem(itemId: Int) {
        val bottomBar = view<ViewGroup>(R.id.bottom_bar)
        for (index in 0 until bottomBar.childCount) {
            val item = bottomBar.getChildAt(index)
            item.isSelected = item.tag == itemId
        }
    }

    fun showTicketButton(show: Boolean) {
        view<View>(R.id.ticket_button).visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Lifts the ticket button above a screen's bottom panel. */
    fun setMarginsToTicketButton() = setTicketButtonBottomMargin(RAISED_TICKET_MARGIN_DP)

    fun resetMarginsToTicketButton() = setTicketButtonBottomMargin(TICKET_MARGIN_DP)

    private fun setTicketButtonBottomMargin(dp: Int) {
        val button = view<View>(R.id.ticket_button)
        val params = button.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = (dp * resources.displayMetrics.density).toInt()
        button.layoutParams = params
    }

    /** Shows or hides the spinner over the content (the same one the screens' showLoader/hideLoader use). */
    fun setLoadingView(isLoading: Boolean) {
        val content = findViewById<ViewGroup>(android.R.id.content) ?: return
        val loader = content.findViewWithTag<View>("screen_loader")
        if (isLoading && loader == null) {
            content.addView(ProgressBar(this).apply { tag = "screen_loader" },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        } else if (!isLoading && loader != null) {
            content.removeView(loader)
        }
    }

    @JvmOverloads
    fun hideKeyboard(view: View? = currentFocus) {
        val target = view ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(target.windowToken, 0)
        view?.clearFocus()
    }

    /** Shows an error: a message text, a throwable's message or the error object's text. */
    fun showError(error: Any?) {
        val message = when (error) {
            null -> return
            is CharSequence -> error.toString()
            is Throwable -> error.message ?: error.toString()
            else -> error.toString()
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** Shows a message bar; with close it gets a close button; action runs when the bar goes away. */
    @JvmOverloads
    fun showToast(message: String?, close: Boolean = true, action: (() -> Unit)? = null) {
        val bar = Snackbar.make(view<View>(android.R.id.content), message.orEmpty(), Snackbar.LENGTH_LONG)
        if (close) bar.setAction("✕") { bar.dismiss() }
        if (action != null) {
            bar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) = action()
            })
        }
        bar.show()
    }

    /** Handles a menu click from the bottom bar, the left menu or the profile dialog. */
    fun onMenuItemClicked(event: MenuEvent) {
        when (event) {
            is MenuEvent.MenuItemClicked -> {
                event.dismissProfileDialogIfNeeded?.invoke()
                openMenuItem(event.itemId)
                selectBottomItem(event.itemId)
            }
            is MenuEvent.MenuItemNonSelectableClick -> openMenuItem(event.itemId)
            is MenuEvent.MenuItemCasinoGameClick -> navigateToCasino(event.itemId, null)
            is MenuEvent.MenuItemLongClicked -> Unit
        }
    }

    private fun openMenuItem(itemId: Int) {
        when (itemId) {
            MENU_HOME -> openHome(false)
            MENU_SPORT -> navigator.showNextDataSport()
            MENU_LIVE -> navigator.showLive(-1L)
            MENU_MY_BETS -> navigator.showEvtaVio()
            MENU_CHECK_TICKET -> (screen("app.ui.PayoutRetailTicketDialog") as DialogFragment).show(supportFragmentManager, PAYOUT_RETAIL_TICKET)
            MENU_MY_ACCOUNT -> navigator.showMyAccount()
            MENU_PERSONAL_DETAILS -> navigator.showPersonalDetails()
            MENU_BANK_ACCOUNTS -> navigator.showBankAccounts()
            MENU_WITHDRAW -> navigator.showWithdraw()
            MENU_DONATIONS -> navigator.showDonations()
            MENU_TICKET_HISTORY -> navigator.showTicketHistory()
            MENU_TRANSACTION_HISTORY -> navigator.showTransactionHistory()
            MENU_CASINO_TRANSFERS -> navigator.showCasinoTransfers()
            MENU_CHANGE_PASSWORD -> navigator.showChangePassword()
            MENU_PERSONAL_LIMITS -> navigator.showChangePasswordDialog()
            MENU_FAST_REGISTER -> navigator.showFastRegister()
            MENU_DEACTIVATE_ACCOUNT -> navigator.showDeactivation()
            MENU_LOGOUT -> ViewModelProvider(this)[app.viewmodel2.MainViewModel::class.java].logout()
            MENU_DEPOSIT -> navigator.showDeposit()
            MENU_NOTIFICATIONS -> navigator.showNotifications()
            MENU_SETTINGS -> navigator.showSettings(null)
            MENU_LUCKY_SIX -> navigator.showLuckySix()
            MENU_KENO -> navigator.showKeno()
            MENU_VIRTUAL_RACING -> navigator.showGalveBex()
            MENU_VIRTUAL_GAMES -> navigator.showJalsaNo()
            MENU_SUPPORT_CHAT -> openSupportChat()
        }
    }

    /** The support chat's launcher: opens ConversationActivity, setting the chat up and connecting first. */
    val chatLauncher = app.chat.OracleChatLauncher(false, 0)

    /**
     * Opens the support chat: the Salesforce chat's link (AccountCheckWorker 0, empty unless the
     * configuration's salesForceChat is on) in the browser, else the bot chat as the signed-in
     * player (their username, names and email), or anonymously.
     */
    private fun openSupportChat() = lifecycleScope.launch {
        val main = ViewModelProvider(this@HomeActivity)[app.viewmodel2.MainViewModel::class.java]
        val session = auth.FlagHolder(auth.LoginState().apply { loggedIn = main.loggedIn.value == true })
        val link = (app.account.support.AccountCheckWorker(main.accountSyncManager, session, 0).d0() as? Success<*>)?.data as? String
        if (!link.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))
            return@launch
        }
        val account = main.account.value?.takeIf { it.isJsonObject }?.asJsonObject
        fun field(name: String) = account?.get(name)?.takeIf { !it.isJsonNull }?.asString
        val userData = be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI(field("username"), field("firstName"), field("lastName"), field("email"))
        chatLauncher.openChatOnMainThread(this@HomeActivity, application, userData, false)
    }

    fun openRight() {
        view<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.END)
    }

    /** Opens the left menu (the drawer the start-up puts LeftMenuDialog into), as the casino's OpenLeftMenu action opens its own. */
    fun openLeft() {
        view<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
    }

    fun closeLeft() {
        view<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
    }

    /** Shows the home screen as the root of the main container; without force an open home stays as it is. */
    fun openHome(force: Boolean) {
        NavigationState.screen = MENU_HOME
        val current = supportFragmentManager.findFragmentById(R.id.main_content)
        if (!force && current != null && current.tag == "HOME_FRAGMENT" && supportFragmentManager.backStackEntryCount == 0) return
        navigator.showHome()
        selectBottomItem(MENU_HOME)
    }

    /**
     * The session reminder's sign-out, and the end of its countdown (SuspendTaskRunner 23, which the
     * sign-out button runs on a background dispatcher): ends the session, closes the reminder and opens home.
     */
    fun startHome() = runOnUiThread {
        ViewModelProvider(this)[app.viewmodel2.MainViewModel::class.java].logout()
        (supportFragmentManager.findFragmentByTag(SESSION_DURATION_DIALOG) as? DialogFragment)?.dismiss()
        mNavigationController.navigateToHome()
    }

    /** Puts the left menu and the ticket report into the drawers. */
    fun addDrawerFragments() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.left_content, screen("app.dispatch3.LeftMenuDialog"), "LEFT_MENU_FRAGMENT")
            .replace(R.id.right_content, screen("app.report.TicketReportFragment"), "TICKET_REPORT_FRAGMENT")
            .commit()
    }

    /**
     * Shows the cookie banner (after sign-in) unless the player has accepted cookies; accepting keeps
     * the choice in the general preferences and hides the banner.
     */
    fun checkShouldShowCookieWidget() {
        val widget = view<AcceptCookieWidget>(R.id.accept_cookie_widget)
        val preferences = getSharedPreferences(GENERAL_PREFERENCES, MODE_PRIVATE)
        if (preferences.getBoolean(COOKIES_ACCEPTED, false)) {
            widget.visibility = View.GONE
            return
        }
        widget.setupText()
        widget.setEvent {
            preferences.edit().putBoolean(COOKIES_ACCEPTED, true).apply()
            widget.visibility = View.GONE
        }
        widget.visibility = View.VISIBLE
    }

    /** Covers the app with the not-available notice (the server refused this client or region). */
    fun showForbiddenScreen() {
        hideSplashScreen()
        view<View>(R.id.forbidden_screen).visibility = View.VISIBLE
    }

    fun hideSplashScreen() {
        view<View>(R.id.splash_container).visibility = View.GONE
        supportFragmentManager.findFragmentByTag("SPLASH_FRAGMENT")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /** Starts the app again from a fresh main activity, dropping the current task. */
    fun restart() {
        startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** Opens the casino lobby on a casino and, when given, one of its pages. */
    fun navigateToCasino(casinoId: Int, pageId: Int?) {
        startActivity(Intent().setClassName(this, "be.evvaria.meridianbet.casino.CasinoActivity")
            .putExtra("CASINO_ID", casinoId)
            .putExtra("CASINO_PAGE_ID", pageId ?: -1))
    }

    /** Offers a home-screen casino game in its play sheet (bets, lines, studio; play, play for bonus, try for free), whose play actions launch it. */
    fun showCasinoPlayDialog(game: HomeCasinoGameUI) {
        val sheet = app.pelriza.CasinoGameBottomSheet()
        sheet.game = game
        sheet.isLoggedIn = ViewModelProvider(this)[app.viewmodel2.MainViewModel::class.java].loggedIn.value == true
        sheet.onAction = ::launchHomeGame
        sheet.show(supportFragmentManager, "CASINO_GAME_BOTTOM_SHEET")
    }

    /** Whether the home game launched last plays for free. */
    private var homeGameFunMode = false

    /** The home games' launches on the casino host: a launched game opens in the game activity, a refusal shows the host's message. */
    private val homeGameLaunches: viewmodel.CasinoGamesViewModel by lazy {
        val factory = viewModelFactory { initializer { viewmodel.CasinoGamesViewModel(app.di.AppComponent.current.casinoApiProvider.get() as api.CasinoApi) } }
        ViewModelProvider(this, factory)["HOME_GAME_LAUNCH", viewmodel.CasinoGamesViewModel::class.java].also { games ->
            games.launchResult.observe(this) { event ->
                when (val state = event.state) {
                    is SuccessState<*> -> (state.data as LaunchCasinoGameUI?)?.let {
                        startActivity(Intent(this, CasinoGameActivity::class.java)
                            .putExtra(CasinoGameActivity.EXTRA_URL, it.url)
                            .putExtra(CasinoGameActivity.EXTRA_HTML, it.html)
                            .putExtra(CasinoGameActivity.EXTRA_FUN_MODE, homeGameFunMode))
                    }
                    is ErrorState -> showError(state.error)
                }
            }
        }
    }

    /** A play sheet's action, launched as the casino lobby's sheet does: playing for money asks a signed-out player to sign in; free play needs none. */
    fun launchHomeGame(action: GameLaunchAction) {
        val value = when (action) {
            is PlayGame -> CasinoLaunchGameValue(action.game.id, action.game.casinoProviderId, "REAL")
            is PlayGameForBonus -> CasinoLaunchGameValue(action.game.id, action.game.casinoProviderId, "REAL")
            is PlayDemoGame -> action.value
        }
        homeGameFunMode = value.mode == "FUN"
        if (!homeGameFunMode && ViewModelProvider(this)[app.viewmodel2.MainViewModel::class.java].loggedIn.value != true) {
            mNavigationController.openLogin()
            return
        }
        homeGameLaunches.launchGame(value)
    }

    /** Shows the terms and conditions page of the configuration (the server asks the player to accept them). */
    fun showTermsAndConditionsDialog() {
        val url = AppConfigHolder.initialConfiguration?.registrationTermsAndConditionsUrl ?: return
        HtmlUrlDialog().apply { this.url = url }.show(supportFragmentManager, "TERMS_AND_CONDITIONS")
    }

    private fun showScannedTicket(code: String) {
        val details = screen("app.evtavio.ui.TicketDetailsFragment", Bundle().apply {
            putString("TICKET_ID", code)
            putBoolean("IS_TEMPORARY_TICKET", false)
            putBoolean("IS_SCANNED_TICKET", true)
            putBoolean("SHOULD_FETCH", true)
            putBoolean("ENABLE_BUTTONS", true)
        }) as DialogFragment
        details.show(supportFragmentManager, "TicketDetailsFragment")
    }

    /** Makes a screen by class name, so this activity does not depend on the screens' code. */
    private fun screen(className: String, args: Bundle? = null): Fragment =
        supportFragmentManager.fragmentFactory.instantiate(classLoader, className).apply { arguments = args }

    /** Navigation used by the activity and the casino screens built on it. */
    class NavigationController(val activity: HomeActivity) {
        val fragmentManager: FragmentManager get() = activity.supportFragmentManager
        val activityFragmentManager: FragmentManager get() = activity.supportFragmentManager

        /** In the main activity shows home; an activity built on it (casino, stream) closes back to it. */
        fun navigateToHome() {
            if (activity.javaClass == HomeActivity::class.java) activity.openHome(false) else activity.finish()
        }

        fun goBack() = activity.onBackPressedDispatcher.onBackPressed()

        /** Opens [target], a link the app stored to follow (the game screen's post-deposit target). */
        fun navigateTo(target: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(target)))

        fun openLogin() {
            PasswordDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("PREFILLED_USERNAME", null)
                    putString("PREFILLED_PASSWORD", null)
                }
            }.show(fragmentManager, "LOGIN_FRAGMENT")
        }

        /** The sign-in-again dialog, with the username of the player whose session ran out. */
        fun openSignInAgain(username: String) {
            AvailabilityFragment().apply {
                arguments = Bundle().apply { putString("USERNAME", username) }
            }.show(fragmentManager, "SIGN_IN_AGAIN_FRAGMENT")
        }

        fun openRegistration() {
            (activity.screen("dialogs.RegistrationStepsDialog") as DialogFragment).show(fragmentManager, "REGISTER_FRAGMENT")
        }

        /** The profile dialog (account menu, deposit, notifications, settings), as the casino's profile action opens it. */
        fun openProfile() {
            (activity.screen("account.ProfileDialog") as DialogFragment).show(activityFragmentManager, "PROFILE_DIALOG_FRAGMENT")
        }

        fun openNotifications() {
            NotificationsDialog().show(fragmentManager, "NOTIFICATIONS_FRAGMENT")
        }
    }

    companion object {
        const val MENU_HOME = 9
        const val MENU_LIVE = 20
        const val MENU_SPORT = 23

        /** My Bets (the player's tickets). */
        const val MENU_MY_BETS = 1070

        /** The retail-ticket check and payout (left menu). */
        const val MENU_CHECK_TICKET = 1071
        const val PAYOUT_RETAIL_TICKET = "PAYOUT_RETAIL_TICKET"
        /** The my-account entry of the profile menu (ProfileDialogFieldsSource) and the rows of the my-account menu (MyAccountMenu). */
        const val MENU_MY_ACCOUNT = 1018
        const val MENU_PERSONAL_DETAILS = 1041
        /** The player's bank accounts and their verification documents (BankAccountFragment). */
        const val MENU_BANK_ACCOUNTS = 1048
        /** Withdraw (WalletFragment), donations and the reports: ticket history, transaction history, casino transactions. */
        const val MENU_WITHDRAW = 1060
        const val MENU_DONATIONS = 1061
        const val MENU_TICKET_HISTORY = 1062
        const val MENU_TRANSACTION_HISTORY = 1063
        const val MENU_CASINO_TRANSFERS = 1064
        const val MENU_CHANGE_PASSWORD = 1042
        const val MENU_PERSONAL_LIMITS = 1043
        /** Fast registration: the phone number checked against the SIM (FastRegisterFragment). */
        const val MENU_FAST_REGISTER = 1044
        /** Account deactivation (DeactivationFragment, or DeactivationUnicoFragment where the configuration asks for it). */
        const val MENU_DEACTIVATE_ACCOUNT = 1045
        /** The deposit (DepositFragment): the profile menu's deposit entry (ProfileDialogFieldsSource). */
        const val MENU_DEPOSIT = 1002
        /** The profile dialog's notifications and settings rows (ProfileDialogFieldsSource). */
        const val MENU_NOTIFICATIONS = 48
        const val MENU_SETTINGS = 1017
        /** Log out: the my-account dialog closes itself on this one (MenuEventHandler). */
        const val MENU_LOGOUT = 53
        /** The virtual games of the left menu: Lucky Six, Keno, virtual racing (GalveBex), virtual sports (JalsaNo). */
        const val MENU_LUCKY_SIX = 1101
        const val MENU_KENO = 1102
        const val MENU_VIRTUAL_RACING = 1103
        const val MENU_VIRTUAL_GAMES = 1104
        /** The support chat (left menu): app.chat.OracleChatLauncher opens ConversationActivity. */
        const val MENU_SUPPORT_CHAT = 1105
        private val BOTTOM_ITEMS = intArrayOf(MENU_HOME, MENU_SPORT, MENU_LIVE, MENU_MY_BETS)
        private const val TICKET_MARGIN_DP = 72
        private const val RAISED_TICKET_MARGIN_DP = 136
        /** The app's general preferences (the graph's general SharedPreferences). */
        private const val GENERAL_PREFERENCES = "com.meridian.preference.general"
        private const val COOKIES_ACCEPTED = "COOKIES_ACCEPTED"
        /** The session-duration reminder (SessionDurationDialog). */
        const val SESSION_DURATION_DIALOG = "SESSION_DURATION_DIALOG"

        /** Result of the permission request: with the camera allowed, the barcode scan starts. */
        @JvmStatic
        fun onPermissionsResult(activity: HomeActivity, result: Map<String, Boolean>) {
            if (result[Manifest.permission.CAMERA] == true) activity.getBarcodeLauncher().launch(BarcodeScanOptions())
        }

        /** Offers the update to a newer version that the update check found. */
        @JvmStatic
        fun onNewVersion(activity: HomeActivity, version: NewVersionModel) {
            AlertDialog.Builder(activity).setTitle(R.string.update_title)
                .setMessage(activity.getString(R.string.update_message, version.versionName))
                .setPositiveButton(R.string.update_confirm) { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)))
                }
                .setNegativeButton(R.string.update_later, null)
                .show()
        }
    }
}
