/*
 * Turns one untyped value into a call on a casino screen, using the number fixed at construction
 * to pick what the value is and how it is handled. Branches cover five kinds of input:
 * notification results, app errors, game-launch state events, casino screen actions and account
 * actions. Several branches build new instances of this class with other numbers and hand them to
 * fragments or dialogs, so later events come back into this same method. Branch 4 installs branch
 * 9 on the notification handler, and the left menu and settings fragments use branches 11 and 10.
 * Any number not listed falls to the last branch, which reads a lifetime net profit state.
 */
package app.casino.callbacks

import account.AccountAction
import account.OpenDeposit
import account.OpenLink
import account.RefreshAccount
import actions.CasinoAction
import actions.CategorySelected
import actions.CloseCasino
import actions.GameSelected
import actions.LaunchGame
import actions.MenuItemSelected
import actions.NavigateBack
import actions.OpenLeftMenu
import actions.OpenLeftSettings
import actions.OpenLogin
import actions.OpenNotifications
import actions.OpenProfile
import actions.OpenRegistration
import actions.RefreshBalance
import actions.RelaunchGame
import actions.ReloadGames
import actions.SearchQueryChanged
import actions.SectionSelected
import actions.ToggleFavorite
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.util.openLinkInBrowser
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import com.google.android.gms.internal.measurement.l5_2
import constants.ErrorCodes
import app.hilt.HtmlUrlDialog as ShowHtmlUrlDialog
import errors.ApiError
import errors.AppError
import errors.TermsNotAcceptedError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import limits.LimitSessionDurationDialog
import mappers.toCasinoGameUI
import menu.LeftMenuFragment
import menu.LeftSettingsFragment
import notifications.Confirm
import notifications.MarkSeen
import notifications.NotificationAction
import notifications.OpenCasinoCategory
import notifications.OpenUrl
import notifications.SubmitBonus
import notifications.SubmitForm
import account.ProfileDialog as ProfileDialogFragment
import state.ErrorState
import state.StateEvent
import state.SuccessState
import tracking.Tracker
import webcallbacks.WebDialogCallback

/** Callbacks used by [CasinoActivity]; [branch] selects which one runs. */
class CasinoActivityCallback(val activity: CasinoActivity, val branch: Int) : (Any?) -> Unit {
    /**
     * The value is cast to a type chosen by the branch. If a caller passes something else, a
     * ClassCastException is thrown before any handling runs.
     */
    override fun invoke(p1: Any?) {
        // Branches are written out of numeric order, but only the value of branch decides which
        // one runs.
        when (branch) {
            0 -> {
                when (p1) {
                    is ApiError -> {
                        // A blocking API error code clears the queued notifications instead of
                        // moving on. Any other error, and any non-ApiError value including null,
                        // shows the next one.
                        if (ErrorCodes.blockingCodes.contains(p1.error.code)) {
                            activity.notificationDialogHandler?.hideNotifications()
                        } else {
                            activity.notificationDialogHandler?.showNextNotification()
                        }
                    }
                    else -> {
                        activity.notificationDialogHandler?.showNextNotification()
                    }
                }
            }
            4 -> {
                // The list is unchecked, so a wrong element type only fails when an element is
                // used.
                val data = (p1 as List<NotificationsUI>)
                // The action callback is set before any notification is added. Actions raised by
                // these notifications then reach branch 9 of a new callback on the same activity.
                activity.notificationDialogHandler?.onActionCallback = CasinoActivityCallback(activity, 9)
                data.forEach { activity.notificationDialogHandler?.addNotification(it) }
            }
            6 -> {
                // Only a terms-not-accepted error reacts here, and every other AppError is
                // silently ignored. Branch 5 is the one that shows any error.
                when (p1 as AppError) {
                    is TermsNotAcceptedError -> {
                        activity.showTermsAndConditionsDialog()
                    }
                }
            }
            5 -> {
                when (p1 as AppError) {
                    else -> {
                        activity.showError(p1)
                    }
                }
            }
            // Steps to the next queued notification whatever the value is; the value is not read.
            1 -> {
                activity.notificationDialogHandler?.showNextNotification()
            }
            2 -> {
                // Works like branch 0, except that the value must be an AppError, so null or
                // another type fails the cast.
                when (val error = p1 as AppError) {
                    is ApiError -> {
                        if (ErrorCodes.blockingCodes.contains(error.error.code)) {
                            activity.notificationDialogHandler?.hideNotifications()
                        } else {
                            activity.notificationDialogHandler?.showNextNotification()
                        }
                    }
                    else -> {
                        activity.notificationDialogHandler?.showNextNotification()
                    }
                }
            }
            3 -> {
                // Once popup fetching is stopped, this branch does nothing. Otherwise the fetch
                // runs on the IO dispatcher inside the view model scope, so clearing the view
                // model cancels it.
                if (!activity.popupFetchingStopped) {
                    val notificationViewModel = activity.notificationViewModel
                    notificationViewModel.viewModelScope.launch(Dispatchers.IO) {
                        notificationViewModel.fetchPopupNotifications()
                    }
                }
            }
            7 -> {
                // Only success and error states are expected, and any other state throws. A
                // success with null data opens nothing, and an error with null error shows
                // nothing.
                val state = (p1 as StateEvent<*>).state
                if (state is SuccessState<*>) {
                    val data = state.data as LaunchCasinoGameUI?
                    data?.let { activity.openGameActivity(it.url, it.html) }
                } else {
                    if (state !is ErrorState) {
                        throw NoWhenBranchMatchedException()
                    }
                    state.error?.let { activity.showError(it) }
                }
            }
            8 -> {
                // Every CasinoAction subtype that is not matched below throws
                // NoWhenBranchMatchedException, so a new subtype needs its own case here.
                when (val action = p1 as CasinoAction) {
                    is NavigateBack -> {
                        activity.mNavigationController.goBack()
                    }
                    is OpenLogin -> {
                        activity.mNavigationController.openLogin()
                    }
                    is OpenRegistration -> {
                        activity.mNavigationController.openRegistration()
                        // Tracking runs after registration is opened and takes no arguments from
                        // the action.
                        Tracker.track()
                    }
                    is OpenLeftMenu -> {
                        val navigationController = activity.mNavigationController
                        val fragment = LeftMenuFragment()
                        // Menu events come back through branch 11, and settings events through
                        // branch 10. Both go to handleLeftMenuEvent.
                        fragment.onEvent = CasinoActivityCallback(activity, 11)
                        fragment.isCasino = true
                        fragment.show(navigationController.fragmentManager, "LEFT_MENU_FRAGMENT")
                        // The balance fetch runs in GlobalScope, so it is not tied to the activity
                        // or view model lifecycle and is not cancelled with them.
                        GlobalScope.launch { activity.userViewModel.fetchingUserBalance() }
                    }
                    is OpenLeftSettings -> {
                        val navigationController = activity.mNavigationController
                        val fragment = LeftSettingsFragment()
                        fragment.onEvent = CasinoActivityCallback(activity, 10)
                        fragment.show(navigationController.fragmentManager, "LEFT_SETTINGS_FRAGMENT")
                    }
                    is RefreshBalance -> {
                        GlobalScope.launch { activity.userViewModel.fetchingUserBalance() }
                    }
                    is ReloadGames -> {
                        val pageViewModel = activity.pageViewModel
                        // Writes the current count plus one, for example 3 to 4, so that observers
                        // of reloadCounter always see a new value.
                        pageViewModel.reloadCounter.value = pageViewModel.currentReloadCount() + 1
                    }
                    is SearchQueryChanged -> {
                        activity.pageViewModel.searchQuery.value = action.query
                    }
                    is CloseCasino -> {
                        // The menu event goes out on the shared view model before the activity
                        // finishes, using the fixed item id 9, the same path MenuItemSelected
                        // takes with its own id.
                        activity.sharedViewModel.value.sendEvent(LeftMenuEvent.MenuItemClicked(9))
                        activity.finish()
                    }
                    is GameSelected -> {
                        activity.hideKeyboard()
                        if (activity.pageViewModel.currentGame().isIncludedInPromotion == true) {
                            // Reset the selection first when leaving a promoted game for a non-promoted one
                            if (toCasinoGameUI(action.game, action.category?.id).isIncludedInPromotion == false) {
                                activity.pageViewModel.selectedGame.value = CasinoGameUI()
                            }
                        }
                        // Each of the two writes below maps the game again, so selectedGame and
                        // gameDetails receive separate objects built from the same action data.
                        activity.pageViewModel.selectedGame.value = toCasinoGameUI(action.game, action.category?.id)
                        activity.pageViewModel.gameDetails.value = toCasinoGameUI(action.game, action.category?.id)
                    }
                    is LaunchGame -> {
                        val launchData = action.launchData
                        // The tracking name is stored before the launch request is made.
                        l5_2.c = launchData.trackingName
                        // Fun mode is set only when the mode is exactly "FUN". For example, "fun"
                        // or a null mode sets it to false. The flag is written on whatever
                        // currentGame returns at that moment.
                        activity.pageViewModel.currentGame().isFunMode = launchData.mode == "FUN"
                        activity.casinoGamesViewModel.launchGame(
                            CasinoLaunchGameValue(
                                launchData.gameId,
                                launchData.providerId,
                                launchData.mode,
                                launchData.tableId,
                                launchData.lobbyId,
                                launchData.language,
                                launchData.currency
                            )
                        )
                    }
                    is RelaunchGame -> {
                        val launchData = action.launchData
                        l5_2.c = launchData.trackingName
                        // Unlike LaunchGame, a relaunch leaves the current game's fun-mode flag as
                        // it was.
                        activity.casinoGamesViewModel.relaunchGame(
                            CasinoLaunchGameValue(
                                launchData.gameId,
                                launchData.providerId,
                                launchData.mode,
                                launchData.tableId,
                                launchData.lobbyId,
                                launchData.language,
                                launchData.currency
                            )
                        )
                    }
                    is ToggleFavorite -> {
                        activity.casinoGamesViewModel.toggleFavorite(action.gameId, action.favorite)
                    }
                    is SectionSelected -> {
                        // The keyboard is hidden after the section changes. CategorySelected below
                        // does not hide it.
                        activity.pageViewModel.selectSection(action.section)
                        activity.hideKeyboard()
                    }
                    is CategorySelected -> {
                        val category = action.category
                        // The section is selected before the category, so the category id is
                        // applied within that section.
                        activity.pageViewModel.selectSection(category.section)
                        activity.pageViewModel.selectCategory(category.categoryId)
                    }
                    is MenuItemSelected -> {
                        activity.sharedViewModel.value.sendEvent(LeftMenuEvent.MenuItemClicked(action.itemId))
                        activity.finish()
                    }
                    is OpenProfile -> {
                        val navigationController = activity.mNavigationController
                        ProfileDialogFragment().show(navigationController.activityFragmentManager, "PROFILE_DIALOG_FRAGMENT")
                    }
                    is OpenNotifications -> {
                        activity.mNavigationController.openNotifications()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                // Notification actions that match none of the cases are ignored rather than
                // thrown.
                when (val action = p1 as NotificationAction) {
                    is SubmitForm -> {
                        val notificationViewModel = activity.notificationViewModel
                        val notificationId = action.notificationId
                        val actionId = action.actionId
                        // A null comment is sent as an empty string. SubmitBonus and Confirm below
                        // do the same.
                        val comment = action.comment ?: ""
                        val accepted = action.accepted
                        val extra = action.extra
                        // The form submit runs on the IO dispatcher in the view model scope. The
                        // bonus submit and confirm calls below run directly on the calling thread.
                        notificationViewModel.viewModelScope.launch(Dispatchers.IO) {
                            notificationViewModel.submitForm(notificationId, actionId, comment, accepted, extra)
                        }
                    }
                    is SubmitBonus -> activity.notificationViewModel.submitBonus(
                        action.notificationId,
                        action.actionId,
                        action.bonusCode,
                        action.comment ?: "",
                        action.option,
                        action.value
                    )
                    is OpenCasinoCategory -> {
                        activity.pageViewModel.selectSection("CASINO")
                        activity.pageViewModel.selectCategory(action.categoryId)
                    }
                    is OpenUrl -> {
                        // The dialog gets an empty header map, with no title, post data or token.
                        // Its close event is routed to WebDialogCallback with branch 11.
                        val headers = HashMap<String, String>()
                        ShowHtmlUrlDialog().apply {
                            url = action.url
                            title = null
                            fullScreen = false
                            allowZoom = false
                            showCloseButton = false
                            postData = null
                            token = null
                            this.headers = headers
                            onClose = WebDialogCallback(activity, 11)
                        }.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                    }
                    is Confirm -> activity.notificationViewModel.confirmNotification(
                        action.notificationId,
                        action.actionId,
                        action.comment ?: ""
                    )
                    is MarkSeen -> {
                        val notificationViewModel = activity.notificationViewModel
                        val notification = action.notification
                        // Marking as seen runs in GlobalScope, so it outlives the activity and
                        // view model.
                        GlobalScope.launch { notificationViewModel.markNotificationSeen(notification) }
                    }
                    else -> {}
                }
            }
            10 -> {
                // Branches 10 and 11 both pass the event to handleLeftMenuEvent, and branches 12
                // and 13 both pass it to onLeftMenuEvent.
                activity.handleLeftMenuEvent(p1 as LeftMenuEvent)
            }
            11 -> {
                activity.handleLeftMenuEvent(p1 as LeftMenuEvent)
            }
            12 -> {
                activity.onLeftMenuEvent(p1 as LeftMenuEvent)
            }
            13 -> {
                activity.onLeftMenuEvent(p1 as LeftMenuEvent)
            }
            14 -> {
                // Every AccountAction subtype that is not matched below throws
                // NoWhenBranchMatchedException.
                when (val action = p1 as AccountAction) {
                    is RefreshAccount -> {
                        val userViewModel = activity.userViewModel
                        // The account fetch runs on the IO dispatcher in the user view model
                        // scope.
                        userViewModel.viewModelScope.launch(Dispatchers.IO) { userViewModel.fetchingMyAccount() }
                    }
                    is OpenDeposit -> {
                        activity.userViewModel.openDepositTab()
                    }
                    is OpenLink -> {
                        activity.openLinkInBrowser(action.url)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                activity.notificationDialogHandler?.onNotificationDismissed()
            }
            16 -> {
                // Same as branch 7, except openGameActivity receives true as its third argument.
                val state = (p1 as StateEvent<*>).state
                if (state is SuccessState<*>) {
                    val data = state.data as LaunchCasinoGameUI?
                    data?.let { activity.openGameActivity(it.url, it.html, true) }
                } else {
                    if (state !is ErrorState) {
                        throw NoWhenBranchMatchedException()
                    }
                    state.error?.let { activity.showError(it) }
                }
            }
            17 -> {
                // The result is not used here
            }
            18 -> {
                val state = (p1 as StateEvent<*>).state
                // The dialog opens only for a success whose data is a non-null Long. Errors and
                // null data are ignored.
                if (state is SuccessState<*> && (state.data as Long?) != null) {
                    LimitSessionDurationDialog().show(activity.supportFragmentManager, "LIMIT_SESSION_DURATION_DIALOG")
                }
            }
            else -> {
                // Reached by every branch number that has no case of its own. A success whose
                // LifetimeNetProfitUI has showDialog set to true shows the net balance; null data
                // or a false flag does nothing.
                val state = (p1 as StateEvent<*>).state
                if (state is SuccessState<*>) {
                    val data = (state.data as LifetimeNetProfitUI?)
                    // The true check also proves that data is not null, so the let below always
                    // runs.
                    if (data?.showDialog == true) {
                        data.let {
                            activity.showNetBalance(it)
                        }
                        val lifetimeNetProfitUseCase = activity.userViewModel.lifetimeNetProfitUseCase
                        // The dialog is marked as shown after it is displayed, in GlobalScope, so
                        // the marking is not cancelled if the activity closes.
                        GlobalScope.launch { lifetimeNetProfitUseCase.markDialogShown() }
                    }
                }
            }
        }
    }
}
