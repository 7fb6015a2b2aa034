/*
 * Routes each two-argument call to one of many unrelated handlers, chosen by the integer kind
 * fixed at construction. Each branch casts target, p and q to the types it expects. The branches
 * check that a produced list can be saved, queue applied snapshot change sets, filter snapshot
 * invalidations for a recomposer or a channel, fold over a flow emission context, run composable
 * bodies and render calls, and handle dialog, search, sport and web-callback events. The
 * dispatcher keeps no state of its own: every read and write goes through target or the arguments.
 * Most branches return Unit.a, but kinds 0, 3, 4, 6 and 12 return a computed value.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.callbacks

import actions.DeferredAction

import android.graphics.RectF
import android.util.Log
import android.view.View
import android.widget.ProgressBar

import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope

import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity

import bindings.OverlayBinding

import buttons.CallbackContent

import cardmodels.CardModel
import cards.CardContent

import app.casino2.CasinoDispatchLambda

import channels.BufferedChannel

import codes.CodeDialogHost

import com.google.android.gms.internal.measurement.f4_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import composition.ComposableContent
import composition.ComposableLambdas
import composition.CookieStoreContract

import config.AppConfig

import core.Unit

import coroutines.ChildHandle
import coroutines.CoroutineJob
import app.coroutines.CoroutineLauncher
import coroutines.IllegalBranchException
import coroutines.Job
import coroutines.JobKey
import coroutines.ResumableContinuation

import creation.EmptyExtras

import de.zalvenex.mobile.io.ktor.client.engine.okhttp.c
import de.zalvenex.mobile.io.ktor.http.URLBuilder
import de.zalvenex.mobile.io.ktor.http.a
import de.zalvenex.mobile.okhttp3.Request

import dialogs.CodeDialog

import eventlog.EventLogger

import expanse.ExpanseJackpotContent

import flow.SafeCollector

import functions.Callback

import graphics.RectConverter

import items.ItemModel

import jackpots.AmusnetJackpotContent

import java.util.Date

import kotlin.coroutines.CoroutineContext

import livedata.LiveDataStates

import be.evvaria.meridianbet.ui.HomeActivity as BottomNavActivity

import matchers.RectMatcher

import owners.LocalOwners
import owners.ViewModelLookup

import providers.FactoryProvider

import rewards.RewardContent

import runtime.Composables
import androidx.compose.runtime.Composer
import runtime.NodeCallback
import androidx.compose.runtime.ProvidedValue
import runtime.Recomposer
import runtime.ReleasableNode
import runtime.RememberedValue
import runtime.RuntimeErrors
import runtime.UiState
import androidx.compose.runtime.saveable.SaverScope as SaveableHolder

import scopes.ScopeCoroutine

import selection.SelectionDialog

import snapshots.SnapshotObserver
import snapshots.TrackedStateObject

import sports.SportsFragment

import structures.ObjectList
import structures.ScatterSetWrapper

import tasks.FinishProcessTask

import text.StringUtils

import theme.AppTheme

import app.viewmodel2.CasinoSearchViewModel
import app.viewmodel2.MainViewModel

import views.ViewUtils

/**
 * Both fields are fixed at construction, so one instance always runs the same branch. A target or
 * argument of the wrong type for that branch throws ClassCastException at the first call.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is discarded; only target and kind are stored.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    /**
     * Wrapping a plain function gives kind 0, so every call runs the list-saving check below, with
     * the function producing the list.
     */
    constructor(function: Function2<Any?, Any?, Any?>) : this(function, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?, q: Any?): Any? {
        // A kind that matches no listed branch, including any negative value or one above 22,
        // reaches the final else branch and is handled as a sport selection.
        when (kind) {
            0 -> {
                val holder = p as SaveableHolder
                // The wrapped function receives the holder and q and must return a List; any other
                // result fails the cast.
                val result = (target as Function2<Any?, Any?, Any?>).invoke(holder, q) as List<*>
                for (index in result.indices) {
                    val item = result[index]
                    if (item != null) {
                        val registry: SaveableHolder? = holder
                        // Null items are skipped. The first non-null item the holder cannot save
                        // aborts the call with its index; for example, [a, null, x] with x
                        // unsaveable reports index 2.
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty list yields null instead of an empty copy; otherwise the items are
                // copied into a new ArrayList.
                return if (result.isNotEmpty()) ArrayList(result) else null
            }

            1 -> {
                val observer = target as SnapshotObserver
                val set = p as Set<*>
                // pending holds null, a single Set, or a List of Sets that have not yet been
                // drained.
                val pending = observer.pendingChanges
                // Queue the applied set next to the ones not yet drained
                while (true) {
                    val old = pending.get()
                    // Example: with nothing pending the new set is stored alone; with one set S
                    // pending it becomes [S, set]; with [S1, S2] pending it becomes [S1, S2, set].
                    val changes: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> listOf(old, set)
                        is List<*> -> old + listOf(set)
                        else -> {
                            // Any other stored value is reported through fail, and the throw
                            // ensures this branch never produces a value.
                            RuntimeErrors.fail("Unexpected notification")
                            throw IllegalBranchException(0)
                        }
                    }
                    do {
                        // The swap succeeds only if no other thread replaced the value since it
                        // was read. On failure the inner loop retries while the value is still
                        // old; once it differs, the outer loop rebuilds changes from the fresh
                        // value.
                        if (pending.compareAndSet(old, changes)) {
                            // drainChanges is consulted only after a successful swap, and a true
                            // result schedules a DeferredAction on the observer's executor.
                            if (observer.drainChanges()) {
                                observer.executor.invoke(DeferredAction(observer, 11))
                            }
                            return Unit.a
                        }
                    } while (pending.get() === old)
                }
            }

            2 -> {
                // Kinds 2, 7, 8, 9, 14, 15 and 22 all call a render function with the target
                // model, p as the composer and the flags from updateChangedFlags(1); q is ignored.
                CardContent.render(target as CardModel, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            // Kinds 3 and 4 pass target, p and q straight through and return whatever the called
            // function returns.
            3 -> return c(target as Request.Builder, p as String, q as String)

            4 -> return a(target as URLBuilder, p as String, q as List<String>)

            // The binding's overlay must be a ConstraintLayout for this cast to succeed.
            5 -> {
                ((target as OverlayBinding).overlay as ConstraintLayout).visibility = View.GONE
                return Unit.a
            }

            // Works as one step of a fold over an emission context: p is the running count, q is
            // the current element, and the return value becomes the next count. Int.MIN_VALUE
            // marks an element that differs from the collector's.
            6 -> {
                val collector = target as SafeCollector
                var count = p as Int
                val element = q as CoroutineContext.Element
                val key = element.key
                // The element under the same key in the collector's own context is the one
                // compared against.
                val collectElement = collector.collectContext[key]
                if (key === JobKey.instance) {
                    val collectJob = collectElement as CoroutineJob?
                    var emissionParentJob: CoroutineJob? = element as CoroutineJob
                    var resolved: CoroutineJob? = null
                    // Walk up scoped coroutines to the job that actually emits
                    while (emissionParentJob != null) {
                        // Scoped coroutines are climbed through their parent handles until the
                        // walk reaches the collector's job or a job that is not a ScopeCoroutine.
                        // A missing parent ends the walk with resolved still null.
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine) {
                            resolved = emissionParentJob
                            break
                        }
                        val handle = Job.parentHandle.get(emissionParentJob) as ChildHandle?
                        emissionParentJob = handle?.parent
                    }

                    // The resolved job must be the same instance as the collecting job, otherwise
                    // an IllegalStateException is thrown. When both are null the check passes.
                    if (resolved !== collectJob)
                        error("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $resolved, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")

                    // The job element adds to the count only when the collector has a job; if it
                    // has none and the check passed, the count comes back unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any non-job element that is not the same instance as the collector's sets
                    // the sentinel. For example, a matching element then a differing one turns 0
                    // into 1 and then into Int.MIN_VALUE.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }

            7 -> {
                f4_2.f(target as ItemModel, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            8 -> {
                AmusnetJackpotContent.render(target as AmusnetJackpotUI, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            9 -> {
                ExpanseJackpotContent.render(target as ExpanseJackpotUI, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            10 -> {
                val viewModel = target as CasinoSearchViewModel
                val query = p as String
                // A null page is sent as -1; for example, query "x" with no page posts ("x", -1).
                val page = q as Int?
                val intValue = page ?: -1
                Log.e("GET SEARCHED GAMED", "QUERY $query $intValue")
                viewModel.searchQuery.postValue(GetSearchCasinoGamesValue(query, intValue))
                return Unit.a
            }

            11 -> {
                val dialog = target as SelectionDialog
                val selectionUI = p as SelectionUI
                val position = q as Int
                // The selection callback, if set, runs before the dialog closes; with no callback
                // the dialog still closes.
                dialog.onSelected?.invoke(selectionUI, position)
                dialog.dismiss()
                return Unit.a
            }

            12 -> {
                val matcher = target as RectMatcher
                val expected = p as RectF
                val bounds = q as RectF
                // Both rectangles are converted before comparison. Mode 6 tests overlap; every
                // other mode tests whether the centre of the expected rectangle lies inside
                // bounds.
                val a = RectConverter.toRect(expected)
                val b = RectConverter.toRect(bounds)
                // Containment treats left and top as inclusive and right and bottom as exclusive.
                // With bounds from 0 to 10, a centre at x = 0 passes and one at x = 10 fails.
                return when (matcher.mode) {
                    6 -> a.overlaps(b)
                    else -> {
                        // The center comes packed as two float bit patterns
                        val center = a.center()
                        // The upper 32 bits hold the bit pattern of x and the lower 32 bits hold
                        // that of y.
                        val x = Float.fromBits((center shr 32).toInt())
                        val y = Float.fromBits((center and 0xffffffffL).toInt())
                        (x >= b.left) and (x < b.right) and (y >= b.top) and (y < b.bottom)
                    }
                }
            }

            13 -> {
                val activity = target as CasinoActivity
                val composer = p as Composer
                val flags = q as Int
                val defaultCode = CasinoActivity.DEFAULT_CODE
                val unit = Unit.a
                // The body runs only when shouldExecute allows it. It is given whether the low two
                // flag bits differ from 2 and the lowest flag bit; otherwise the whole group is
                // skipped.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // A missing owner is an error. The owner's default creation extras are used
                    // when it provides them, and empty extras otherwise.
                    val owner = LocalOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = FactoryProvider.create(owner, composer)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.instance
                    }
                    val viewModel = ViewModelLookup.get(MainViewModel::class, owner, null, factory, extras, composer) as MainViewModel
                    val selectedGame = LiveDataStates.observeAsState(viewModel.gameState, composer)
                    // refresh and the trigger post run every time this body executes, not only the
                    // first time, because they sit directly in the body.
                    viewModel.refresh()
                    viewModel.refreshTrigger.postValue(unit)
                    // The theme content is a remembered lambda under a fixed integer key, holding
                    // the activity and the observed game state.
                    AppTheme.show(false, ComposableLambdas.remember(-894814348, CasinoDispatchLambda(7, activity, selectedGame), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            14 -> {
                RewardContent.rewardList(target as List<*>, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            15 -> {
                RewardContent.reward(target as RewardUI, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            16 -> {
                val dispatcher = target as CookieStoreContract
                // q may match several of these type checks, and each matching role is handled in
                // turn.
                if (q is NodeCallback) {
                    // The releasing set is created on the first NodeCallback and stored back on
                    // the target, so later calls add to the same set.
                    var releasing = dispatcher.releasingNodes as MutableScatterSet<Any?>?
                    if (releasing == null) {
                        releasing = mutableScatterSetOf()
                        dispatcher.releasingNodes = releasing
                    }
                    releasing.plusAssign(q)
                    (dispatcher.pendingEvents as ObjectList).add(q)
                }
                if (q is RememberedValue) {
                    dispatcher.forget(q)
                }
                if (q is ReleasableNode) {
                    q.release()
                }
                return Unit.a
            }

            17 -> {
                val recomposer = target as Recomposer
                val data = p as Set<*>
                var continuation: Any? = null
                // Invalidations are recorded under stateLock, and only while the state is Idle or
                // later; in any earlier state the incoming set is dropped.
                synchronized(recomposer.stateLock) {
                    if ((recomposer.state.value as UiState) >= UiState.Idle) { // Idle | Active
                        val invalidations = recomposer.snapshotInvalidations
                        if (data is ScatterSetWrapper) {
                            // Tracked state objects are kept only when isReadIn(1) is true, and
                            // every other item is added as is. Both loops apply the same filter,
                            // one to the wrapper's scatter set and one to a plain set.
                            data.scatterSet.forEach { item ->
                                if (item !is TrackedStateObject || item.isReadIn(1)) {
                                    invalidations.add(item)
                                }
                            }
                        } else {
                            for (item in data) {
                                if (item is TrackedStateObject && !item.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(item)
                            }
                        }
                        // The continuation is taken while the lock is held but resumed only after
                        // the lock is released.
                        continuation = recomposer.nextContinuation()
                    }
                }
                if (continuation != null) {
                    (continuation as ResumableContinuation).resumeWith(Unit.a)
                }
                return Unit.a
            }

            18 -> {
                val channel = target as BufferedChannel
                val data = p as Set<*>
                // The whole set is sent at most once, as soon as one item passes the filter: any
                // item that is not a tracked object, or a tracked one for which isReadIn(4) is
                // true.
                if (data is ScatterSetWrapper) {
                    data.scatterSet.forEach { item ->
                        if (item !is TrackedStateObject || item.isReadIn(4)) {
                            channel.trySend(data)
                            return Unit.a
                        }
                    }
                    return Unit.a
                }
                if (data.any { it !is TrackedStateObject || it.isReadIn(4) }) {
                    channel.trySend(data)
                }
                return Unit.a
            }

            19 -> {
                val host = target as CodeDialogHost
                val content = p as String
                val isQr = q as Boolean
                // The host's onShowCode receives a CodeDialog built from p as its content and q as
                // its QR flag.
                host.onShowCode.invoke(CodeDialog(content, isQr))
                return Unit.a
            }

            20 -> {
                val content = target as ComposableContent
                val composer = p as Composer
                val flags = q as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    Composables.provide(arrayOf<ProvidedValue<*>>(), content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit.a
            }

            21 -> {
                val activity = target as UnicoActivity
                val funName = p as String
                val text = q as String
                val sdkData = UnicoActivity.unicoData
                // Only these four names are handled, and two of them only log. Any other name
                // returns with no effect.
                when (funName) {
                    "onJwt" -> Log.e("CALLBACKWEB", "handleJwt")
                    "onNewProcess" -> {
                        Log.e("CALLBACKWEB", "handleNewProcess: $text")
                        EventLogger.log(StringUtils.append(AppConfig.prefix, " -UNICO_NEW_PROCESS_FROM_WEB"), Date().toString(), "newProcess: $text")
                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        // text must be JSON whose top-level "process" value is an object; a
                        // missing key throws at the non-null assertion. An absent processId gives
                        // a null id.
                        val dataList = Gson().fromJson<Map<String, Any>>(text, type).get("process")!! as Map<*, *>
                        val id = dataList["processId"]?.toString()
                        // In deferred mode the id is stored on the activity, or an empty string if
                        // missing, for the finish step below. Otherwise a non-null id is sent at
                        // once as NEW.
                        if (UnicoActivity.deferredProcess) {
                            activity.processId = id ?: ""
                        } else {
                            id?.let {
                                activity.unicoViewModel.value.sendProcess("NEW", it)
                            }
                        }
                    }
                    "onNewUnicoToken" -> Log.e("CALLBACKWEB", "handleNewToken")
                    "onNewStatus" -> {
                        Log.e("CALLBACKWEB", "handleNewStatus: $text")
                        EventLogger.log(StringUtils.append(AppConfig.prefix, " - UNICO_NEW_STATUS_FROM_WEB"), Date().toString(), "handleNewStatus: $text")
                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        // Both the finishProcess object and its transaction object must be
                        // present, and only type "FINISH" leads to any action.
                        val dataList = Gson().fromJson<Map<String, Any>>(text, type).get("finishProcess")!! as Map<*, *>
                        val transaction = dataList["transaction"]!! as Map<*, *>
                        val id = transaction["id"]?.toString()
                        val finishProcessType = dataList.get("type")?.toString()
                        if (finishProcessType == "FINISH") {
                            // In deferred mode the progress bar is shown and a FinishProcessTask
                            // is launched in the view model scope with the id stored by
                            // onNewProcess. Otherwise a non-null transaction id is sent as
                            // IN_PROGRESS and the activity finishes either way.
                            if (UnicoActivity.deferredProcess) {
                                ViewUtils.setVisible(activity.binding.progressBar as ProgressBar, true)
                                val viewModel = activity.unicoViewModel.value
                                CoroutineLauncher.launch(
                                    viewModel.viewModelScope, null, null,
                                    FinishProcessTask(viewModel, activity.processId, UnicoActivity.scoreOption, UnicoActivity.clientData, null),
                                    3
                                )
                            } else {
                                id?.let {
                                    activity.unicoViewModel.value.sendProcess("IN_PROGRESS", it)
                                }
                                activity.finish()
                            }
                        }
                    }
                }
                return Unit.a
            }

            22 -> {
                CallbackContent.render(target as Callback, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            else -> {
                val fragment = target as SportsFragment
                val sport = p as SportUI
                val enabled = q as Boolean
                // The sport's id and outright flag come from p, and q is passed along as the third
                // argument.
                fragment.sportNavigator.showSportFragment(sport.id, sport.onlyOutrightStandard, enabled)
                val activity = fragment.activity
                // The bottom item is selected only when the fragment's activity has that type; for
                // any other activity only the fragment is shown.
                if (activity is BottomNavActivity) {
                    activity.selectBottomItem(23)
                }
                return Unit.a
            }
        }
    }
}
