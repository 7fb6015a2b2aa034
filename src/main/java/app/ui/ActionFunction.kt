/*
 * Packs many unrelated one-argument actions into a single Function1 class. The constructor stores
 * a target object and an integer type, and invoke picks a branch by that type, casts the target
 * and the argument to what that branch expects, and acts on them. Some branches update views or
 * forward the argument to a listener. Several return a fresh LiveData driven by a block built from
 * the target, branch 13 returns a log line for an edit command, and branch 19 returns a new
 * Snapshot. Branches with only side effects, and any type with no branch, return Unit.
 */
package app.ui

import android.view.View

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.lifecycle.liveData

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.missions.GetReferFriendMissionUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView

import bindings.HomeBinding
import bindings.MyBetsExpandedBinding
import bindings.SearchBarBinding

import app.data.MultiStepCoroutine

import carousel.CarouselFragment

import com.bumptech.glide.Glide

import views.ViewUtils.setVisible


import errors.RequestError

import resource.Event
import resource.Success

import helpers.expandedBetKey


import limits.MainLimitAction
import limits.TransactionLimitAction

import evtavio.BetAction
import evtavio.ClearEvent


import app.ui.base.ReferralFragment as ReferFriendFragment
import referral.ReferLinkClickListener

import requests.RequestCoroutine

import sheets.SelectionSheet

import snapshots.Snapshot

import app.viewmodel2.LiveDataBuilder
import app.viewmodel2.BetListViewModel
import app.viewmodel2.PaymentViewModel
import app.viewmodel2.JackpotViewModel
import app.viewmodel2.SwitchViewModel
import app.viewmodel2.SuspendBlock
import app.viewmodel2.FilterViewModel
import app.viewmodel2.CheckInViewModel
import app.viewmodel2.ProfileViewModel
import viewmodel.CasinoPromotionsViewModel as PromotionsViewModel
import viewmodel.SportsViewModel

/**
 * The target and type are fixed at construction, but nothing checks that they fit together; a
 * wrong pairing only fails with ClassCastException when invoke casts.
 */
class ActionFunction(val target: Any?, val type: Int) : Function1<Any?, Any?> {
    /**
     * What p1 must be depends on type: branches 4, 9, 12, 18 and 19 never read it, so any value is
     * accepted there.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                target as SearchBarBinding
                p1 as String
                // The clear icon shows only while the query has at least one character, so an
                // empty string hides it.
                setVisible(target.ivClear, p1.isNotEmpty())
            }
            1 -> (target as ChooseExclusionWidget).onExclusionSelected(p1 as ExclusionLimitUI)
            // With no listener set, the safe call drops the action without error; branches 3 and
            // 23 behave the same way.
            2 -> (target as PersonalLimitTransactionWidget).listener?.invoke(p1 as TransactionLimitAction)
            3 -> (target as SetLimitMainWidget).listener?.invoke(p1 as MainLimitAction)
            4 -> {
                target as ProfileViewModel
                // Each call returns a new LiveData, and the liveData builder runs its block only
                // once that LiveData gets an active observer, so nothing starts until the caller
                // observes the result.
                return liveData<Any?>(block = MultiStepCoroutine(18, target, null))
            }
            5 -> {
                target as SwitchViewModel
                return liveData<Any?>(block = RequestCoroutine(target, p1 as GetCasinoBannersValue, null, 18))
            }
            6 -> {
                target as JackpotViewModel
                // Here p1 must be Unit itself; any other argument fails the cast, and branch 10
                // behaves the same way.
                return liveData<Any?>(block = RequestCoroutine(target, p1 as Unit, null, 20))
            }
            7 -> {
                target as FilterViewModel
                return liveData<Any?>(block = RequestCoroutine(target, p1 as GetCasinoSectionsByPageValue, null, 26))
            }
            8 -> {
                target as CheckInViewModel
                // postValue hands the value to the main thread, so this branch may be invoked from
                // a background thread; the RequestError travels wrapped in Success with 2 inside
                // an Event.
                target.state.postValue(Event(Success(p1 as RequestError, 2)))
            }
            9 -> {
                target as PromotionsViewModel
                return liveData<Any?>(block = MultiStepCoroutine(26, target, null))
            }
            10 -> {
                target as SportsViewModel
                return liveData<Any?>(block = LiveDataBuilder(target, p1 as Unit, null, 11))
            }
            11 -> {
                target as BetListViewModel
                return liveData<Any?>(block = LiveDataBuilder(target, p1 as GetRegionsBySportValue, null, 13))
            }
            12 -> {
                target as PaymentViewModel
                return liveData<Any?>(block = SuspendBlock(target, null, 12))
            }
            13 -> {
                // one log line per edit command, the failed one marked with " > "
                p1 as EditCommand
                return buildString {
                    // The comparison is by identity, so a different command object that is equal
                    // to the failed one is not marked.
                    append(if (target === p1) " > " else "   ")
                    append(when (p1) {
                        is CommitTextCommand -> "CommitTextCommand(text.length=${p1.annotatedString.text.length}, newCursorPosition=${p1.newCursorPosition})"

                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${p1.annotatedString.text.length}, newCursorPosition=${p1.newCursorPosition})"

                        is SetComposingRegionCommand -> p1.toString()

                        is DeleteSurroundingTextCommand -> p1.toString()

                        is DeleteSurroundingTextInCodePointsCommand -> p1.toString()

                        is SetSelectionCommand -> p1.toString()

                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"

                        is DeleteAllCommand -> "DeleteAllCommand()"

                        else -> "Unknown EditCommand: ${p1::class.simpleName ?: "{anonymous EditCommand}"}"
                    })
                }
            }
            16 -> {
                target as ReferFriendFragment
                p1 as GetReferFriendMissionUI?
                p1?.let {
                    target.binding.apply {
                        Glide.with(root.context).load(it.imageUrl).into(imageViewIcon)
                        textViewDescription.text = it.description
                        textViewRefferalCode.text = it.referralCode
                        // A missing count is shown as 0 in each of the three stat views.
                        viewJoinedReferals.bind(
                            R.drawable.ic_mission_referals_joined,
                            R.string.mission_referals_joined,
                            R.string.mission_referals_joined_desc,
                            it.numberOfNewRegistrations?.toInt() ?: 0
                        )
                        viewFirstDeposit.bind(
                            R.drawable.ic_mission_referal_deposit,
                            R.string.mission_first_deposit,
                            R.string.mission_first_deposit_desc,
                            it.numberOfFirstDeposits?.toInt() ?: 0
                        )
                        viewPointsEarned.bind(
                            R.drawable.ic_mission_referal_earned_points,
                            R.string.mission_points_earned,
                            R.string.mission_points_earned_desc,
                            it.numberOfEarnedMissionPoints?.toInt() ?: 0
                        )
                    }

                }
                // The link is read back from the code view after the update above, so with a null
                // mission it uses whatever code text the view already showed.
                val codeText = "https://referral.example/refer-a-friend?code=" + target.binding.textViewRefferalCode.text
                // Both buttons get listeners built from the same link text, passed in different
                // argument orders.
                target.binding.imageViewCopy.setOnClickListener(ReferLinkClickListener(codeText, target))
                target.binding.buttonShare.setOnClickListener(ReferLinkClickListener(target, codeText))
            }
            17 -> {
                target as CarouselFragment
                p1 as Int
                // Position 0 triggers showNotification(1) instead of being stored, and every other
                // value, even a negative one, becomes the selection.
                if (p1 == 0) {
                    target.showNotification(1)
                } else {
                    target.selected = p1
                }
            }
            18 -> {
                target as SelectionSheet
                // The selection is cleared before render(null), so rendering sees no selection.
                target.selection = null
                target.render(null)
            }
            19 -> {
                target as Snapshot
                // The copy is built from the target's fields in the order first, second, third,
                // fifth, fourth.
                return Snapshot(target.first, target.second, target.third, target.fifth, target.fourth)
            }
            20 -> {
                target as HomeBinding
                p1 as String
                // The two calls use opposite conditions, so exactly one of the search and clear
                // icons is visible.
                setVisible(target.ivSearch, p1.isEmpty())
                setVisible(target.ivClear, p1.isNotEmpty())
            }
            21 -> {
                target as WidgetNotificationGarreLinGames
                p1 as Int
                // keeps the position off the first and the last item
                if (p1 == 0) {
                    target.scrollTo(1)
                } else {
                    // With 5 items, position 0 scrolls to 1, position 4 scrolls to 3, and position
                    // 2 is stored as selected; with no notification the size counts as 0, so this
                    // compares against -1.
                    if (p1 == (target.notification?.garreLinGames?.size ?: 0) - 1) {
                        target.scrollTo((target.notification?.garreLinGames?.size ?: 0) - 2)
                    } else {
                        target.selected = p1
                    }
                }
            }
            22 -> {
                target as MyBetsExpandedBinding
                // Any event other than ClearEvent is ignored.
                if (p1 is ClearEvent) {
                    // This resets the shared expandedBetKey, which is read outside this class.
                    expandedBetKey = ""
                    target.statusView.visibility = View.GONE
                }
            }
            23 -> {
                target as EvtaVioExpandedView
                target.listener?.invoke(p1 as BetAction)
            }
        }
        return Unit
    }

    /**
     * This constructor fixes the type to 13 and stores the failed command as target, which branch
     * 13 compares against each logged command.
     */
    constructor(failedCommand: EditCommand?, marker: Any?) : this(failedCommand as Any?, 13)
}
