/*
 * Routes the home activity's navigation: sport, live, virtual game, betting and account screens
 * either replace the fragment in the activity's main content container or open as dialogs and
 * bottom sheets through a fragment manager. Both manager fields hold the same
 * supportFragmentManager, so dialogs shown on either and the back stack cleared through
 * leftFragmentManager all belong to one manager. Screens such as sport, live, Keno and the virtual
 * games call clearBackStack before showFragment, so the pops have run before the new screen is
 * committed; several reuse a fragment found by tag and return early when it already fills the main
 * container. The companion repeats some entry points as functions that take the navigator, most
 * marked @JvmStatic so Java code can call them without the Companion instance.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.approve.ApproveBottomSheet
import app.barcode.BarcodeScanOptions
import be.evvaria.meridianbet.ui.HomeActivity
import app.config.AppConfigHolder
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.GlobalScope as MainScope
import app.coroutines.internal.IoDispatcher
import app.coroutines3.SingleEventFragment
import app.deposit.DepositFragment
import app.deposit.DepositWithdrawDetailsFragment
import app.deposit.LowBalanceDialog
import app.dispatch3.LeftMenuDialog
import app.functions.ApproveCallback
import app.home.HomeFragment
import app.obrevo.dialog.AvailabilityFragment
import app.obrevo.dialog.SettingsDialog
import app.signin.PasswordDialogFragment
import app.evtavio.ui.EvtaVioFragment
import app.evtavio.ui.TicketDetailsFragment
import app.paysafe.PaysafeFragment
import app.payments.WalletFragment
import app.region.sport.RegionFragment
import app.region.sport.RegionSportDialog
import app.region.sport.SportFragment
import app.region.sport.SportFragment2
import app.report.TicketReportFragment
import dialogs.RegistrationStepsDialog
import app.sport.FactoryHost
import app.state.NavigationState
import app.statistics.StatisticsFragment
import app.ui.ActivityOwner
import app.ui.PersonalDetailsFragment
import app.ui.SumsubVerificationDialog
import app.ui.MyAccountDialog
import app.ui.limits.LimitsFragment
import app.ui.screens.KenoBallsFragment
import app.ui.screens.KenoFragment
import app.unico.UnicoVerificationDialog
import app.util.FeatureFlags
import app.util.LogUtil
import app.viewmodel2.EvtaVioFilterLoader
import app.galvebex.GalveBexFragment
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import account.SmsVerificationDialog
import flow.BackStackClearBlock
import garrelin.notification.NotificationsDialog
import hilt.fragment.JalsaNoFragment
import luckydraw.LuckySixFragment
import ui.obrevo.FragmentHost
import ui.missions.KeypadHandler
import unnamed.HtmlUtils

/**
 * The container ids are read from the activity once, when the navigator is built, and are not
 * refreshed afterwards.
 */
class FragmentNavigator(@JvmField val activity: HomeActivity) {
    @JvmField val owner: HomeActivity = activity
    val mainActivity: HomeActivity get() = activity
    /**
     * Every replace made by either showFragment targets this container.
     */
    val mainContentId: Int = activity.getMainContent()
    @JvmField val fragmentManager: FragmentManager = activity.supportFragmentManager
    /**
     * The same instance as fragmentManager, so methods that use this name still act on the
     * activity's single support manager.
     */
    @JvmField val leftFragmentManager: FragmentManager = activity.supportFragmentManager
    val leftContentId: Int = activity.getLeftContent()
    val rightContentId: Int = activity.getRightContent()

    /**
     * The scan result comes back through the activity's launcher; nothing is returned here.
     */
    fun scanBarcode() {
        val option = BarcodeScanOptions().apply {
            options["PROMPT_MESSAGE"] = "Scan a barcode"
            options["SCAN_CAMERA_ID"] = 0
            options["BEEP_ENABLED"] = false
            options["SCAN_ORIENTATION_LOCKED"] = false
            options["BARCODE_IMAGE_ENABLED"] = true
        }
        activity.getBarcodeLauncher().launch(option)
    }


    fun showSettings(callback: Function1<*, Unit>?) {
        // Flavors whose name contains "casino" get the AvailabilityFragment carrying the caller's
        // callback; every other flavor gets SettingsDialog, which is given no callback.
        if (BuildConfigUtil.FLAVOR.contains("casino")) {
            availabilityFragment(callback).show(leftFragmentManager, "LEFT_SETTINGS_FRAGMENT")
        } else {
            settings(fragmentManager)
        }
    }

    private fun availabilityFragment(callback: Function1<*, Unit>?): AvailabilityFragment {
        return AvailabilityFragment().apply {
            this.callback = callback
        }
    }

    private fun settings(fragmentManager: FragmentManager): SettingsDialog =
        SettingsDialog().apply { show(fragmentManager, "SETTINGS_FRAGMENT") }

    fun showSportDialog(sportId: Long, regionId: Long, regionName: String?, leagueName: String?, expand: Boolean) {
        val dialog = RegionSportDialog().apply {
            arguments = Bundle().apply {
                putLong("SPORT_ID", sportId)
                putString("REGION_NAME", regionName)
                putBoolean("EXPAND_REGION", expand)
                putLong("REGION_ID", regionId)
                putString("LEAGUE_NAME", leagueName)
            }
        }
        dialog.show(fragmentManager, "DIALOG_SPORT")
    }

    /**
     * Arguments go by position: the second parameter is written to ONLY_OUTRIGHT_STANDARD and the
     * third to IS_OUTRIGHT_DEFAULT, which matches the order in which showSport passes
     * onlyOutrightStandard and outrightDefault.
     */
    fun showSportFragment(sportId: Long, isFDefault: Boolean, iODN: Boolean) {
        clearBackStack()
        showFragment(SportFragment2().apply {
            arguments = Bundle().apply {
                putLong("SPORT_ID", sportId)
                putBoolean("IS_NEXT_DATA", false)
                putBoolean("IS_OUTRIGHT_DEFAULT", iODN)
                putBoolean("ONLY_OUTRIGHT_STANDARD", isFDefault)
            }
        }, "SPORT_FRAGMENT", true)
    }

    /** The sport screen of [sportId] on one of its leagues ([leagueId]) and, when given, a match ([matchId], else 0). */
    fun showSportFragment(sportId: Long, leagueId: Long, matchId: Long, outrightDefault: Boolean) {
        // Clears first, so the sport screen is committed after the pops; MATCH_ID is written even
        // when it is 0.
        clearBackStack()
        showFragment(SportFragment2().apply {
            arguments = Bundle().apply {
                putLong("SPORT_ID", sportId)
                putLong("LEAGUE_ID", leagueId)
                putLong("MATCH_ID", matchId)
                putBoolean("IS_NEXT_DATA", false)
                putBoolean("IS_OUTRIGHT_DEFAULT", outrightDefault)
            }
        }, "SPORT_FRAGMENT", true)
    }

    fun showSport(sportId: Long, onlyOutrightStandard: Boolean, outrightDefault: Boolean) = showSportFragment(sportId, onlyOutrightStandard, outrightDefault)

    fun showMatchDetails(eventId: Long) = Companion.showMatchDetails(this, eventId)

    fun showEvent(eventId: Long, isLive: Boolean, dismissDialogs: Boolean) = Companion.showMatchDetails(this, eventId, dismissDialogs)

    fun showMatch(eventId: Long, leagueId: Long, dismissDialogs: Boolean) = Companion.showMatchDetails(this, eventId, dismissDialogs)

    /**
     * With a null tag the fragment's simple class name becomes the tag and, when added to the back
     * stack, the entry name; a HomeFragment passed with a null tag is tagged "HomeFragment", not
     * "HOME_FRAGMENT", so clearBackStack does not take it for home.
     */
    fun navigate(destination: Fragment, clearBackStack: Boolean, tag: String?, addToBackStack: Boolean) {
        if (clearBackStack) clearBackStack()
        showFragment(destination, tag ?: destination.javaClass.simpleName, addToBackStack)
    }

    /**
     * No back stack entry is added, so this replaces the current main screen outright.
     */
    fun showStatistics(url: String) {
        showFragment(StatisticsFragment().apply {
            arguments = Bundle().apply {
                putString("URL_ARG", url)
            }
        }, "STATISTIC_FRAGMENT")
    }


    fun startUnicoActivity(unicoData: UnicoDataForSdkUI?, showPreview: Boolean, shouldRestart: Boolean, clientData: OAuthModel?) {
        try {
            // The data reaches UnicoActivity through its static fields, set before startActivity
            // so the started activity can read them; any exception, from the assignments or the
            // start, is only printed.
            UnicoActivity.unicoData = unicoData
            UnicoActivity.showPreview = showPreview
            UnicoActivity.shouldRestart = shouldRestart
            UnicoActivity.clientData = clientData
            activity.startActivity(Intent(activity, UnicoActivity::class.java))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun showJalsaNo() {
        // Reuses the fragment already registered under the tag so its state is kept; when it
        // already fills the main container the method returns before clearing or replacing
        // anything.
        val fragment = fragmentManager.findFragmentByTag("VIRTUAL_GAMES_FRAGMENT") ?: JalsaNoFragment()
        if (isCurrentFragment(fragment))
            return
        clearBackStack()
        showFragment(fragment, "VIRTUAL_GAMES_FRAGMENT", true)
    }

    fun showGalveBex() {
        // Same reuse and early return as showJalsaNo, under its own tag.
        val fragment = fragmentManager.findFragmentByTag("VIRTUAL_RACING_FRAGMENT") ?: GalveBexFragment()
        if (isCurrentFragment(fragment))
            return
        clearBackStack()
        showFragment(fragment, "VIRTUAL_RACING_FRAGMENT", true)
    }

    fun showWithdraw() {
        WalletFragment().show(fragmentManager, "WITHDRAW_FRAGMENT")
    }

    fun showDepositWithdrawDetails(tag: String) {
        val fragmentManager: FragmentManager = leftFragmentManager
        // Only these two tags show anything; any other tag leaves the screen unchanged.
        if (tag == "FRAGMENT_FAST_DEPOSIT") {
            val bundle = Bundle()
            // With no configuration loaded the provider list is null and is stored as null.
            bundle.putString("PAYMENT_PROVIDER_ID", AppConfigHolder.configuration?.fastDepositListOfAvailableProviders)
            bundle.putBoolean("FAST_DEPOSIT_ENABLED", true)
            val depositWithdrawDetailsFragment = DepositWithdrawDetailsFragment().apply {
                arguments = bundle
            }
            depositWithdrawDetailsFragment.show(fragmentManager, "DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")
        } else if (tag == "FRAGMENT_LOW_BALANCE") {
            LowBalanceDialog().show(fragmentManager, tag)
        }
    }

    fun showVerification() {
        // Sumsub wins when both flags are on; with neither flag on nothing is shown.
        if (FeatureFlags.isSumsubEnabled()) {
            SumsubVerificationDialog().show(fragmentManager, "FRAGMENT_SUMSUM_VERIFICATION")
        } else if (FeatureFlags.isUnicoEnabled()) {
            UnicoVerificationDialog().show(fragmentManager, "FRAGMENT_UNICO_VERIFICATION")
        }
    }

    fun updateContentVisibility(isVisible: Boolean) {
        val mg: FragmentManager = leftFragmentManager

        // Direct play on a TicketReportFragment in the right-hand container follows isVisible; any
        // other fragment there is left alone.
        mg.findFragmentById(activity.getRightContent())?.let { fragment ->
            if (fragment is TicketReportFragment) {
                if (isVisible) {
                    fragment.reportViewModelLazy.value.setDirectPlayEnabled(true)
                } else {
                    fragment.reportViewModelLazy.value.setDirectPlayEnabled(false)
                }
            }
        }

        // Only hiding reloads the bets screen.
        if (!isVisible) {
            val fragmentK = mg.findFragmentById(activity.getMainContent())
            if (fragmentK != null && fragmentK is EvtaVioFragment) {
                // A pending refresh reloads through loadEvents(true); otherwise the ticket details
                // observer is removed and EvtaVioFilterLoader runs on the IO dispatcher in the
                // view model's scope, so that job is cancelled together with the view model.
                if (LogUtil.refreshPending) {
                    fragmentK.loadEvents(true)
                } else {
                    (fragmentK as EvtaVioFragment).apply {
                        ticketViewModel.ticketDetailsResult.removeObserver(observer)
                        val viewModel = ticketViewModel
                        // Reload the bets for the current variant in the background
                        CoroutineLauncher.launch(
                            scope = viewModel.viewModelScope,
                            context = IoDispatcher,
                            block = EvtaVioFilterLoader(viewModel, variant, null, 0)
                        )
                    }
                }
            }
            // Reset on every hide, even when the main screen is not EvtaVioFragment, so a pending
            // refresh is used up by the next hide whatever is showing.
            LogUtil.refreshPending = false
        }
    }

    /**
     * commit is asynchronous: the replace takes effect when the manager runs its pending
     * transactions, not when this returns. The back stack entry is named after the tag, which is
     * the name clearBackStack compares with HOME_FRAGMENT.
     */
    fun showFragment(fragment: Fragment, tag: String, addToBackStack: Boolean = false) {
        HtmlUtils.beginTransaction(fragmentManager, fragmentManager).run {
            replace(mainContentId, fragment, tag)
            if (addToBackStack) {
                addToBackStack(tag)
            }
            commit()
        }
    }


    /**
     * A fragment just created because none had the tag is never the one in the container, so
     * callers that got a new fragment always go on to clear and show.
     */
    private fun isCurrentFragment(fragment: Fragment): Boolean {
        val current = fragmentManager.findFragmentById(activity.getMainContent())
        return current == fragment
    }

    /**
     * Each pass reads the entry at its index, and any entry not named HOME_FRAGMENT queues
     * popBackStack(null, POP_BACK_STACK_INCLUSIVE), which pops the whole stack, home entry
     * included. Because pops are only queued, the count and indexes stay valid throughout the
     * loop. Example: entries HOME_FRAGMENT, SPORT_FRAGMENT queue one full pop; an empty stack, or
     * one holding only HOME_FRAGMENT entries, queues none.
     */
    fun clearBackStack() {
        val backStackCount = leftFragmentManager.backStackEntryCount
        // Pop every back stack entry that is not the home screen
        repeat(backStackCount) {
            // An entry that cannot be read counts as unnamed, which is not home, so it also queues
            // the full pop.
            val entryName = try {
                leftFragmentManager.getBackStackEntryAt(it).name ?: ""
            } catch (e: Exception) {
                ""
            }
            if (entryName != "HOME_FRAGMENT") {
                leftFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        // The pops run now, before the caller looks its screen up by tag and shows it: a screen the
        // pops take away (My bets under a ticket's match) is not shown again in their wake.
        leftFragmentManager.executePendingTransactions()

        // Launched on GlobalScope (imported as MainScope), so this block is not tied to the
        // activity's lifecycle.
        CoroutineLauncher.launch(scope = MainScope, block = BackStackClearBlock(2, 2, null))
    }

    /**
     * Goes over the fragments added to the activity's own manager, so dialogs held by child
     * managers are not reached; every DialogFragment there except LeftMenuDialog is dismissed.
     */
    fun dismissDialogs() {
        val fragments = leftFragmentManager.fragments
        for (frag in fragments) {
            if (frag is DialogFragment && frag !is LeftMenuDialog) {
                frag.dismiss()
            }
        }
    }

    fun showApproveBottomSheet(title: String, message: String, confirmButtonText: String, cancelButtonText: String,  requestCode: Int, approveCallback: ApproveCallback) {
        ApproveBottomSheet().apply {
            // Not cancelable, so back presses and taps outside the sheet do not dismiss it.
            isCancelable = false
            this.title = title
            this.message = message
            this.confirmText = confirmButtonText
            this.cancelText = cancelButtonText
            this.requestCode = requestCode
            this.onApprove = approveCallback
            show(leftFragmentManager, "BOTTOM_SHEET_APPROVE")
        }
    }


    fun showChangePassword() {
        // Shares the CHANGE_PASSWORD_FRAGMENT tag with showChangePasswordDialog, so a lookup by
        // that tag can return either dialog.
        ActivityOwner().show(fragmentManager, "CHANGE_PASSWORD_FRAGMENT")
    }

    fun showDeposit() {
        DepositFragment().show(fragmentManager, "DEPOSIT_FRAGMENT")
    }

    fun showEarlyPayout(sportId: Long) {
        clearBackStack()
        showFragment(FactoryHost().apply {
            arguments = Bundle().apply {
                putLong("SPORT_ID", sportId)
            }
        }, "EARLY_PAYOUT_FRAGMENT", true)
    }

    fun showHome() {
        // Set before the back stack is cleared.
        NavigationState.screen = 9
        clearBackStack()
        // Home is committed without a back stack entry, so after the clear it is the screen the
        // empty stack returns to.
        showFragment(fragmentManager.findFragmentByTag("HOME_FRAGMENT") ?: HomeFragment(), "HOME_FRAGMENT")
    }

    fun showKenoBalls(gameId: Int, drawCount: Int, isLive: Any?) {
        val fragment = fragmentManager.findFragmentByTag("KENO_BALLS_FRAGMENT") ?: KenoBallsFragment()
        // Written even onto a reused fragment. Note the order: GAME_SELECTION gets drawCount and
        // NUMBER_SELECTION gets gameId. isLive goes in as its string form, so null is stored as
        // "null".
        fragment.arguments = Bundle().apply {
            putInt("GAME_SELECTION", drawCount)
            putInt("NUMBER_SELECTION", gameId)
            putString("TYPE", isLive.toString())
        }
        showFragment(fragment, "KENO_BALLS_FRAGMENT", true)
    }

    fun showKeno() {
        val fragment = fragmentManager.findFragmentByTag("KENO_FRAGMENT") ?: KenoFragment()
        if (isCurrentFragment(fragment))
            return
        clearBackStack()
        showFragment(fragment, "KENO_FRAGMENT", true)
    }

    fun showLeague(leagueId: Long, regionId: Long, sportId: Long, o: Boolean) {
        val fragment = SportFragment().apply {
            arguments = Bundle().apply {
                putLong("LEAGUE_ID", leagueId)
                putLong("REGION_ID", regionId)
                putLong("SPORT_ID", sportId)
                putBoolean("IS_OUTRIGHT", o)
            }
        }
        showFragment(fragment, "LEAGUE_FRAGMENT", true)
    }

    fun showLive(sportId: Long) {
        clearBackStack()
        showFragment(FragmentHost().apply {
            arguments = Bundle().apply {
                putLong("SPORT_ID", sportId)
            }
        }, "LIVE_FRAGMENT", true)
    }

    fun showLuckySix() {
        val fragment = fragmentManager.findFragmentByTag("LUCKY_SIX_FRAGMENT") ?: LuckySixFragment()
        if (isCurrentFragment(fragment))
            return
        clearBackStack()
        showFragment(fragment, "LUCKY_SIX_FRAGMENT", true)
    }

    fun showMissions() {
        val fragment = fragmentManager.findFragmentByTag("FRAGMENT_MISSIONS") ?: KeypadHandler()
        if (isCurrentFragment(fragment))
            return
        clearBackStack()
        // Unlike the other game screens, Missions gets no back stack entry.
        showFragment(fragment, "FRAGMENT_MISSIONS")
    }

    fun showEvtaVio() {
        val isShowingEvtaVio = try {
            // Checks the container by type rather than by tag; a lookup that throws counts as not
            // showing, so the clear and replace go ahead.
            leftFragmentManager.findFragmentById(activity.getMainContent()) is EvtaVioFragment
        } catch (e: Exception) {
            false
        }
        if (isShowingEvtaVio)
            return
        clearBackStack()
        showFragment(fragmentManager.findFragmentByTag("MY_BETS_FRAGMENT") ?: EvtaVioFragment(), "MY_BETS_FRAGMENT", true)
    }

    fun showNextDataSport() {
        clearBackStack()
        // Shares the SPORT_FRAGMENT tag with the sport screens, so a lookup by that tag may return
        // this screen.
        showFragment(SportFragment2().apply {
            arguments = Bundle().apply {
                putBoolean("IS_NEXT_DATA", true)
                putLong("SPORT_ID", -1L)
            }
        }, "SPORT_FRAGMENT", true)
    }

    fun showNotifications() {
        NotificationsDialog().show(fragmentManager, "NOTIFICATIONS_FRAGMENT")
    }

    fun showPaysafe(paymentData: HashMap<String, String>, paymentMethodId: Int) {
        PaysafeFragment().apply {
            arguments = Bundle().apply {
                // The amount must parse as a whole number: "25" stores 25, "12.50" throws
                // NumberFormatException, and a missing amount leaves the key out.
                paymentData["amount"]?.let { putInt("amount", it.toInt()) }
                putString("companyName", paymentData["companyName"])
                putString("currency", paymentData["currency"])
                putInt("paymentId", paymentMethodId)
            }
            // Qualified because inside apply a bare fragmentManager would resolve to the
            // Fragment's own property rather than the navigator's.
            show(this@FragmentNavigator.fragmentManager, "PAYSAFE_FRAGMENT")
        }
    }

    fun showMyAccount() {
        MyAccountDialog().show(fragmentManager, "MY_ACCOUNT_FRAGMENT")
    }

    fun showPersonalDetails() {
        PersonalDetailsFragment().show(fragmentManager, "PERSONAL_DETAILS_FRAGMENT")
    }

    /** The player's bank accounts for payouts and their verification documents. */
    fun showBankAccounts() {
        app.ui.BankAccountFragment().show(fragmentManager, "BANK_ACCOUNTS_FRAGMENT")
    }

    fun showDonations() {
        app.donations.DonationsDialogFragment().show(fragmentManager, "DONATIONS_FRAGMENT")
    }

    fun showTicketHistory() {
        app.ui.TicketHistoryDialogFragment().show(fragmentManager, "TICKET_HISTORY_FRAGMENT")
    }

    fun showTransactionHistory() {
        app.ui.ReportSearchDialogFragment().show(fragmentManager, "TRANSACTION_HISTORY_FRAGMENT")
    }

    fun showCasinoTransfers() {
        app.ui.DateRangeReportDialog().show(fragmentManager, "CASINO_TRANSACTIONS_FRAGMENT")
    }

    fun showFastRegister() {
        app.fastregister.FastRegisterFragment().show(fragmentManager, "FAST_REGISTER_FRAGMENT")
    }

    /**
     * Account deactivation: where the configuration sets brDeactivationAccount (the Brazilian one),
     * through the questionnaire and the face check; otherwise the plain confirmation.
     */
    fun showDeactivation() {
        if (AppConfigHolder.initialConfiguration?.brDeactivationAccount == true) {
            account.deactivation.DeactivationUnicoFragment().show(fragmentManager, "DEACTIVATION_UNICO_FRAGMENT")
        } else {
            account.deactivation.DeactivationFragment().show(fragmentManager, "DEACTIVATION_FRAGMENT")
        }
    }

    /** Shows [url] in the app's web view dialog; [onDismiss] runs when the player closes it. */
    fun showWebView(url: String, onDismiss: (Any) -> Unit) {
        dialogs.WebViewDialog().apply {
            this.url = url
            dismissCallback = onDismiss
            callbackEnabled = true
        }.show(fragmentManager, "WEB_VIEW_DIALOG")
    }

    fun showChangePasswordDialog() {
        // LimitsFragment is opened under the change-password tag.
        LimitsFragment().show(fragmentManager, "CHANGE_PASSWORD_FRAGMENT")
    }

    fun showRegion(regionId: Long, sportId: Long, o: Boolean) {
        showFragment(RegionFragment().apply {
            arguments = Bundle().apply {
                putLong("REGION_ID", regionId)
                putLong("SPORT_ID", sportId)
                putBoolean("IS_OUTRIGHT_DEFAULT", o)
            }
        }, "REGION_FRAGMENT", true)
    }

    fun showSmsVerification(phone: String?, password: String?) {
        // Phone and password travel in the dialog's arguments, and either may be null.
        SmsVerificationDialog().apply {
            arguments = Bundle().apply {
                putString("PHONE_NUMBER", phone)
                putString("PASSWORD", password)
            }
            show(leftFragmentManager, "SMS_VERIFICATION_FRAGMENT")
        }
    }

    companion object {

        /** Starts the main activity; the splash screen finishes itself afterwards. */
        @JvmStatic
        fun startMain(navigator: FragmentNavigator, defaults: Int) {
            // Starts whichever home activity class BuildConfigUtil returns, from the navigator's
            // activity.
            navigator.activity.startActivity(Intent(navigator.activity, BuildConfigUtil.getHomeActivityClass()))
        }

        /** Opens login: what a screen does when its action needs a signed-in user. */
        fun navigate(navigator: FragmentNavigator) = showLogin(navigator)

        /**
         * Opens UnicoActivity with preview off, no restart and no client data.
         */
        @JvmStatic
        fun openUnicoSdk(navigator: FragmentNavigator, unicoData: UnicoDataForSdkUI?, defaults: Int) = openUnico(navigator, unicoData)

        /**
         * Delegates to the overload with shouldDismissDialogs left false.
         */
        @JvmStatic
        fun showMatchDetails(navigator: FragmentNavigator, eventId: Long, defaults: Int) = showMatchDetails(navigator, eventId)

        /**
         * Passes enableButtons as null, which the full overload turns into ENABLE_BUTTONS true;
         * isScanned keeps its default false.
         */
        @JvmStatic
        fun showTicketDetails(navigator: FragmentNavigator, ticketId: String, isTemporary: Boolean, ticketTitle: String?, isHistory: Boolean, shouldFetch: Boolean, defaults: Int) =
            showTicketDetails(navigator, ticketId, isTemporary, ticketTitle, isHistory, shouldFetch, null)

        /** Java call with Kotlin's default-argument mask (the ticket history's rows). */
        @JvmStatic
        @JvmName("showTicketDetails\$default")
        fun showTicketDetailsDefault(navigator: FragmentNavigator, ticketId: String, isTemporary: Boolean, ticketTitle: String?, isHistory: Boolean, shouldFetch: Boolean, mask: Int) =
            showTicketDetails(navigator, ticketId, isTemporary, ticketTitle, isHistory, shouldFetch, null)

        /**
         * showPreview defaults to false; shouldRestart is always false and clientData null on this
         * path.
         */
        fun openUnico(navigator: FragmentNavigator, unicoData: UnicoDataForSdkUI?, showPreview: Boolean = false) {
            navigator.startUnicoActivity(unicoData, showPreview, false, null)
        }

        /**
         * Opened with show on the activity's support manager, the same one as fragmentManager, not
         * placed in the main container; FORCE_FETCH_TEMPORARY_TICKET is always written as false.
         */
        @JvmStatic
        fun showTicketDetails(navigator: FragmentNavigator, ticketId: String, isTemporary: Boolean, ticketTitle: String? = null,
                              isHistory: Boolean = false, shouldFetch: Boolean = true, enableButtons: Boolean? = null, isScanned: Boolean = false) {
            TicketDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("TICKET_ID", ticketId)
                    putBoolean("IS_TEMPORARY_TICKET", isTemporary)
                    putBoolean("IS_SCANNED_TICKET", isScanned)
                    putString("TICKET_TITLE", ticketTitle)
                    putBoolean("IS_HISTORY", isHistory)
                    putBoolean("SHOULD_FETCH", shouldFetch)
                    putBoolean("ENABLE_BUTTONS", enableButtons ?: true)
                    putBoolean("FORCE_FETCH_TEMPORARY_TICKET", false)

                }
                show(navigator.activity.supportFragmentManager, "TicketDetailsFragment")
            }
        }

        /** Java call with Kotlin's default-argument mask (the Keno screen's other games). */
        @JvmStatic
        @JvmName("showFragment\$default")
        fun showFragmentDefault(navigator: FragmentNavigator, fragment: Fragment, tag: String, addToBackStack: Boolean, mask: Int) =
            showFragment(navigator, fragment, tag, addToBackStack)

        /**
         * Does the same as the member showFragment: replace in mainContentId, optionally record a
         * back stack entry named after the tag, then a queued commit.
         */
        fun showFragment(navigator: FragmentNavigator, fragment: Fragment, tag: String, addToBackStack: Boolean = false) {
            HtmlUtils.beginTransaction(navigator.fragmentManager, navigator.fragmentManager).run {
                replace(navigator.mainContentId, fragment, tag)
                if (addToBackStack) {
                    addToBackStack(tag)
                }
                commit()
            }
        }

        @JvmStatic
        fun openCasino(navigator: FragmentNavigator, casinoId: Int) {
            // Casino navigation is left to the activity, with null as its second argument.
            navigator.activity.navigateToCasino(casinoId, null)
        }

        /**
         * Shown with empty prefilled credentials, so the player types both fields.
         */
        fun showLogin(navigator: FragmentNavigator) {
            PasswordDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("PREFILLED_USERNAME", null)
                    putString("PREFILLED_PASSWORD", null)
                }
                show(navigator.fragmentManager, "LOGIN_FRAGMENT")
            }
        }

        @JvmStatic
        fun showMatchDetails(navigator: FragmentNavigator, eventId: Long, shouldDismissDialogs: Boolean = false) {
            showFragment(
                navigator, SingleEventFragment().apply {
                    arguments = Bundle().apply {
                        putLong("EVENT_ID", eventId)
                    }
                },
                "MATCH_DETAILS_FRAGMENT",
                true
            )
            if (shouldDismissDialogs) {
                navigator.dismissDialogs()
            }
        }

        @JvmStatic
        fun showRegister(navigator: FragmentNavigator) {
            // savedPhone is set to null before show, so the registration steps are not given a
            // saved number.
            RegistrationStepsDialog().apply {
                savedPhone = null
                show(navigator.fragmentManager, "REGISTER_FRAGMENT")

            }
        }
    }
}
