/*
 * Routes clicks from many screens through a single View.OnClickListener. The kind chosen at
 * construction picks one branch of onClick, and target and payload are cast to the types that
 * branch expects. Most branches build an event from the payload and invoke a callback held by the
 * target. Kinds 20 and above pass both objects and the clicked view to static members of Snackbar
 * and identity-verification SDK classes. The casts are unchecked, so an instance built with a kind
 * whose target or payload has other types is accepted at construction but throws
 * ClassCastException on its first click.
 */
package app.click

import android.view.View
import app.bankaccounts.BankAccountsAdapter
import app.bankaccounts.BankConfigAdapter
import app.braratro.BraraTroClickState
import app.pelriza.CategoryClickedEvent
import app.pelriza.OpenPelriZaGameEvent
import app.databinding.GarreLinHolder
import app.databinding.WidgetBankAccountAutocompleteBinding
import app.databinding.WidgetPayoutRetailTicketConfirmBinding
import app.databinding.WidgetWalletInfo2Binding
import app.holder.JalsaNoHolder
import app.keno.KenoBallAdapter
import app.keno.KenoSelected
import app.notifications.GarreLinSelected
import app.notifications.NotificationAccepted
import app.notifications.NotificationActions
import app.notifications.NotificationSource
import app.payments.BetShopAdapter
import app.payments.PayoutRetailTicketEvent
import app.payments.RefreshWalletEvent
import app.racing.RacingSelectionClicked
import app.racing.RacingSelectionsAdapter
import app.racing.RacingSelectionsGridAdapter
import app.racing.GalveBexAdapter
import app.verifycallback.ImCallback
import app.verifylist.ImProviderAdapter
import app.verifylog.ImLogger
import app.verifymodel.ImProvider
import app.verifyobserver.ImObserver
import app.verifyservice.ImServiceLocator
import app.galvebex.GalveBexSelected
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.TopLeagueSport
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarActions
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorBordersTooCloseBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorFieldsBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorGeneralBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutErrorScreenBinding
import com.sdk.getidlib.databinding.LayoutSignatureMissingBottomSheetBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.features.photo_document.ImageType
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentFragment
import com.sdk.getidlib.ui.features.selfie.SelfieFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment

/**
 * Shared click listener: [kind] selects the handler, [target] and [payload]
 * carry the objects that handler works on.
 */
class DispatchingClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {
    /**
     * Secondary constructor fixes kind 1, so a BraraTroEventUI bound through it goes to the
     * add/remove toggle branch, never the kind 0 branch.
     */
    constructor(payload: BraraTroEventUI, target: AvailabilityFragment) : this(1, target, payload)

    /**
     * Each click runs exactly one branch. Only kinds 20 and above, and the else branch, use the
     * view v; kinds 0 to 19 ignore it.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 sends only the payload's eventId to onBraraTroAction, wrapped in a new
                // FragmentComponent. Unlike kind 1, it neither reads nor changes
                // BraraTroClickState.
                val helper = target as AvailabilityFragment
                val eventItem = payload as BraraTroUI
                helper.onBraraTroAction.invoke(
                    FragmentComponent().apply {
                        // The payload is declared as BraraTroUI but must be a BraraTroEventUI at
                        // runtime; any other BraraTroUI makes this cast throw ClassCastException.
                        this.eventId = (eventItem as BraraTroEventUI).eventId
                    }
                )
            }
            1 -> {
                val updatedEventBoost = payload as BraraTroEventUI
                val onAction = (target as AvailabilityFragment).onBraraTroAction
                // Only one bet boost click is handled until the flag is re-armed
                if (BraraTroClickState.canClick) {
                    // The flag is cleared before the callback runs and this listener never sets it
                    // back, so every later bet boost click is ignored until other code re-arms
                    // BraraTroClickState.canClick.
                    BraraTroClickState.canClick = false
                    // addedBoosts is keyed by braraTroId. A present key makes the click a removal
                    // and an absent key makes it an addition. For example, a map holding 42 -> 3
                    // with braraTroId 42 sends RemoveSelection(3, 42).
                    val addedBoosts = BraraTroClickState.addedBoosts
                    if (addedBoosts.containsKey(updatedEventBoost.braraTroId)) {
                        // containsKey has already passed, so the fallback 0 is used only when the
                        // key is stored with a null value.
                        val realPosition = addedBoosts[updatedEventBoost.braraTroId] ?: 0
                        onAction.invoke(RemoveSelection(realPosition, updatedEventBoost.braraTroId))
                    } else {
                        // The addition carries the full selectionsAsList together with the boost
                        // id, while the removal carries the stored position instead.
                        onAction.invoke(AddSelection(updatedEventBoost.selectionsAsList, updatedEventBoost.braraTroId))
                    }
                }
            }
            2 -> {
                val helper = target as ConfigManager
                val item = payload as NavigationItemUI
                // Kind 2 closes the left menu first and then asks for the open-league listener.
                // When getOpenLeagueListener returns null, the click only closes the menu.
                val fragment = helper.menuHost.fragment
                fragment.leftMenuViewModel.value.closeMenu()
                fragment.getOpenLeagueListener()?.onOpenLeague(
                    OpenLeagueItemUI(
                        item.leagueId,
                        item.regionId,
                        item.sportId
                    )
                )
            }
            3 -> {
                val helper = target as WalletFragment
                val item = payload as HomeCasinoCategoryUI
                // Kind 3 wraps the clicked category unchanged in a CategoryClickedEvent for the
                // target's onCategoryEvent callback.
                helper.onCategoryEvent.invoke(CategoryClickedEvent(item))
            }
            4 -> {
                val helper = target as AccountFragment
                val item = payload as HomeCasinoGameUI
                // Kind 4 wraps the clicked game unchanged in an OpenPelriZaGameEvent for the
                // target's onGameEvent callback.
                helper.onGameEvent.invoke(OpenPelriZaGameEvent(item))
            }
            5 -> {
                val adapter = target as TopSportsAdapter
                val item = payload as TopSportsUI
                // The payload must be the TopLeagueSport subtype of TopSportsUI, because any other
                // TopSportsUI throws here. Its league, region and sport ids are passed in the same
                // order as in kind 2.
                val sport = item as TopLeagueSport
                adapter.labelLoader.invoke(
                    OpenLeagueItemUI(
                        sport.leagueId,
                        sport.regionId,
                        sport.sportId
                    )
                )
            }
            6 -> {
                val helper = target as NotificationSource
                val item = payload as GarreLinHolder
                // The game list may be null, and getOrNull returns null for a position outside the
                // list. For example, currentPosition 5 with three games sends nothing.
                val games = helper.notification.garreLinGames
                val garreLinGame = games?.getOrNull(
                    (item.garreLinGamesWidget as WidgetNotificationGarreLinGames).currentPosition
                )
                // Only a GarreLinGameUI is forwarded; any other element type at that position is
                // dropped silently.
                if (garreLinGame != null && garreLinGame is GarreLinGameUI) {
                    helper.onNotificationEvent.invoke(GarreLinSelected(garreLinGame))
                }
            }
            7 -> {
                val helper = target as NotificationActions
                val item = payload as NotificationSource
                // The accepted notification id is stored on the NotificationActions target before
                // the event is sent, so it is already set by the time the callback runs.
                helper.acceptedNotificationId = item.notification.id
                item.onNotificationEvent.invoke(
                    NotificationAccepted(
                        item.notification.id,
                        if (item.notification.type == "CASINO_PROMOTION") null else item.notification.bulkId,
                        16,
                        "ACCEPT",
                        item.notification.status,
                        item.notification.type
                    )
                )
            }
            8 -> {
                val helper = target as JalsaNoHolder
                val item = payload as JalsaNoUI
                // Kind 8 launches the clicked game through the casino view model with its id,
                // provider id and page id, passing null as the third argument.
                helper.host.fragment.casinoViewModel.value.launchGame(
                    CasinoLaunchGameValue(
                        item.id,
                        item.casinoProviderId,
                        null,
                        casinoPageId = item.casinoPageId
                    )
                )
            }
            9 -> {
                val helper = target as WidgetBankAccountAutocompleteBinding
                val item = payload as BankAccountAutocompleteTextWidget
                // The count is nullable. A missing adapter gives null, which is not 0, so the
                // toggle still runs; only an attached adapter with zero items skips it.
                if (helper.recyclerBankAccounts.adapter?.itemCount != 0) {
                    // The background is chosen from the state before toggleList flips it. An open
                    // list gets the unfocused background as it closes, and a closed list gets the
                    // open background as it opens.
                    helper.layoutInput.setBackgroundResource(
                        if (item.isListOpen) R.drawable.background_edit_text_unfocused
                        else R.drawable.background_edit_text_open
                    )
                    item.toggleList()
                }
            }
            10 -> {
                // Here the roles are reversed: target is the clicked BetShopUI and payload is the
                // adapter. A shop whose betShopId is -100 gets no callback.
                val item = target as BetShopUI
                val helper = payload as BetShopAdapter
                if (item.betShopId != -100L) {
                    helper.onBetShopClick.invoke(item)
                }
            }
            11 -> {
                val helper = target as PayoutRetailTicketConfirmDialogWidget
                val item = payload as WidgetPayoutRetailTicketConfirmBinding
                // Loading is switched on before onConfirm is called. If onConfirm is null, nothing
                // in this branch switches loading off again.
                helper.setLoading(true)
                helper.onConfirm?.invoke(
                    PayoutRetailTicketEvent(
                        helper.ticketCode,
                        item.editTextCode.text.toString()
                    )
                )
            }
            12 -> {
                // Target and payload are again reversed here. The refresh button is disabled and
                // loading is shown before RefreshWalletEvent is sent, and this listener never
                // re-enables the button.
                val item = target as WidgetWalletInfo2Binding
                val helper = payload as WalletInfoWidget2
                item.buttonRefresh.isEnabled = false
                helper.setLoading(true)
                helper.onAction?.invoke(RefreshWalletEvent)
            }
            13 -> {
                val helper = target as ImProviderAdapter
                val provider = payload as ImProvider
                val fragment = helper.fragment
                // When the activity's n is false, verify runs at once. When it is true,
                // completeSession is retried first with loading shown and a log entry written.
                if ((fragment.activity as IMVerificationActivity).n) {
                    val activity2 = fragment.activity as IMVerificationActivity
                    val callback = ImCallback(29, fragment, false, provider)
                    activity2.showLoading()
                    val logger = ImLogger.getInstance()
                    // The new entry is put in front of the existing log text, so the log reads
                    // newest first.
                    logger.log = "retry to completeSession - start \n" + logger.log
                    val result = ImServiceLocator.getInstance().sessionRepository().completeSession()
                    // A null result from completeSession falls back to calling verify directly.
                    // Otherwise the result is observed with the activity as lifecycle owner, and
                    // the ImObserver and the callback built above handle it instead of this
                    // branch.
                    if (result == null) {
                        fragment.verify(provider)
                    } else {
                        result.observe(activity2, ImObserver(0, activity2, callback))
                    }
                } else {
                    fragment.verify(provider)
                }
            }
            14 -> {
                val helper = target as KenoBallAdapter
                val item = payload as KenoBallUI
                // The event pairs the ball's number with the adapter's groupIndex, so equal
                // numbers in different groups produce different selections.
                helper.onBallClick.invoke(
                    KenoSelected(
                        item.number,
                        helper.groupIndex
                    )
                )
            }
            15 -> {
                val helper = target as GalveBexAdapter
                val item = payload as GalveBexModelUI
                helper.onRaceClick.invoke(
                    GalveBexSelected(item as GalveBexUI)
                )
            }
            16 -> {
                val helper = target as RacingSelectionsAdapter
                val item = payload as GalveBexSelectionsUI
                // Kinds 16 and 17 differ only in the adapter type. Both send just the id of
                // winnerSelections.
                helper.onSelectionClick.invoke(RacingSelectionClicked(item.winnerSelections.id))
            }
            17 -> {
                val helper = target as RacingSelectionsGridAdapter
                val item = payload as GalveBexSelectionsUI
                helper.onSelectionClick.invoke(RacingSelectionClicked(item.winnerSelections.id))
            }
            18 -> {
                val helper = target as BankAccountsAdapter
                val item = payload as BankAccountUI
                // The selection is stored before notifyDataSetChanged rebinds every row, so the
                // previously selected row is redrawn too. Only after that is onAccountSelected
                // called.
                helper.selectedAccount = item
                helper.notifyDataSetChanged()
                helper.onAccountSelected.invoke(item)
            }
            19 -> {
                val helper = target as BankConfigAdapter
                val item = payload as BankConfigItemUI
                // Kind 19 forwards the clicked config item unchanged to the adapter's
                // onConfigSelected callback.
                helper.onConfigSelected.invoke(item)
            }
            20 -> {
                // From kind 20 on, this listener only casts the two objects and passes them with
                // the clicked view to a static member, where all the handling happens.
                SnackbarActions.a(target as Snackbar, payload as View.OnClickListener, v)
            }
            21 -> {
                GetIdActivity.p(target as LayoutErrorScreenBinding, payload as GetIdActivity, v)
            }
            22 -> {
                LibraryDocumentFragment.G0(target as LibraryDocumentFragment, payload as ImageType, v)
            }
            23 -> {
                PhotoDocumentFragment.H0(target as LayoutDocumentErrorGeneralBottomSheetBinding, payload as PhotoDocumentFragment, v)
            }
            24 -> {
                PhotoDocumentFragment.G0(target as LayoutDocumentErrorBordersTooCloseBottomSheetBinding, payload as PhotoDocumentFragment, v)
            }
            25 -> {
                PhotoDocumentFragment.R0(target as LayoutDocumentErrorFieldsBottomSheetBinding, payload as PhotoDocumentFragment, v)
            }
            26 -> {
                PhotoDocumentFragment.M0(target as LayoutSignatureMissingBottomSheetBinding, payload as PhotoDocumentFragment, v)
            }
            27 -> {
                SelfieFragment.D0(target as LayoutDocumentErrorFieldsBottomSheetBinding, payload as SelfieFragment, v)
            }
            28 -> {
                VideoRecordingPreviewFragment.H0(target as FragmentVideoRecordReviewBinding, payload as VideoRecordingPreviewFragment, v)
            }
            else -> {
                // The else branch handles kind 29 and every other value not matched above,
                // including negative kinds.
                VideoRecordingPreviewFragment.F0(target as VideoRecordingPreviewFragment, payload as VideoRecordingPreviewContract.Presenter, v)
            }
        }
    }
}
