/*
 * Runs one of thirty coroutine bodies from a single suspending-lambda class. Each constructor
 * stores a variant number and up to three captured values in labeledScope1, fieldA and fieldB.
 * create copies that state into a fresh instance bound to the caller's continuation, invoke builds
 * and starts that copy, and invokeSuspend dispatches on variant to the matching invokeV method.
 * Each body is a resumable state machine: labeledScope0 holds the label, is advanced before every
 * suspending call, and on resume the body rethrows a failed result and carries on past the call.
 * Several bodies build a row-forwarding copy of this class (variants 17, 21 and 24) as the inner
 * body of a flow, then emit a loading state followed by that guarded flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(DelicateCoroutinesApi::class)

package app.sync

import android.net.Uri
import android.view.InputEvent
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.response.getOutrightId
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import cache.FavoriteLeagues
import cache.LeagueRefreshTimes
import calc.CodeWeights
import calc.TypeFactor
import dao.AccountQuery
import dao.EventDaoImpl
import dao.EventFilterQuery
import dao.EventQuery
import dao.GameQuery
import dao.LeagueQuery
import dao.PromoQuery
import events.StandardEventsRepository
import favorites.FavoritesSync
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import live.LiveEventsSync
import model.ItemInfo
import network.EventsApi
import query.CasinoNavigationQuery
import repository.AccountRepository
import repository.CasinoRepository
import repository.EventRepository
import repository.FailureEmitter
import repository.GameRepository
import repository.LeagueRepository
import app.data.PromoRepository
import repository.RowsMapper
import state.ResultStates
import ui.ItemViewModel
import ui.SelectionTarget
import ui.SharedViewModel
import ui.SharedViewModelTask
import ui.SharedViewModelUpdate
import tasks.ItemTask
import tasks.StateTask
import usecase.ErrorEmitter
import usecase.FavoriteLeaguesStore
import usecase.FavoriteRegionsStore
import usecase.LiveEventsStore
import usecase.RowsFlowMapper
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Coroutine body shared by several suspending lambdas; [variant] picks the one that runs.
 */
class SyncCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses both the constructor shape that create rebuilds and the body that invokeSuspend
     * runs; it is fixed per instance, and any value above 29 is rebuilt and run as variant 29.
     */
    private val variant: Int
    /**
     * Mutable because some bodies reuse it as scratch storage: variant 12 parks its iterator here
     * so that the iterator survives a suspension.
     */
    private var fieldA: Any? = null
    /**
     * Captured value that no body reassigns; it is copied unchanged into every instance that
     * create builds.
     */
    private val fieldB: Any?
    private var labeledScope1: Any? = null

    // Resume label; variants 2 and 3 keep their int argument here instead.
    private var labeledScope0: Int = 0

    /**
     * Variant 10: the block later runs with the scope that create places in labeledScope1, and its
     * value or failure goes to the object kept in fieldA.
     */
    constructor(deferred: a30.s_2, block: Function2<*, *, *>, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 10
        fieldA = deferred
        fieldB = block
    }

    /**
     * Variant 12 keeps only the channel; fieldA stays null until the body stores its iterator
     * there.
     */
    constructor(channel: c30.l_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 12
        fieldB = channel
    }

    /**
     * Variant 4 keeps the node in labeledScope1 instead of receiving a value through create, so
     * the label starts at its default of 0.
     */
    constructor(
        node: d1.g_2,
        coordinates: f3.g1_2,
        boundsProvider: Function0<*>,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        variant = 4
        labeledScope1 = node
        fieldA = coordinates
        fieldB = boundsProvider
    }

    /**
     * Variant 3 stores index in labeledScope0, the field that other variants use as their resume
     * label. This works because invokeV3 never reads a label and never suspends.
     */
    constructor(
        info: ItemInfo,
        itemViewModel: ItemViewModel,
        viewModel: SharedViewModel,
        index: Int,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        variant = 3
        labeledScope1 = info
        fieldA = itemViewModel
        fieldB = viewModel
        labeledScope0 = index
    }

    /**
     * create uses this form for variants 0, 6, 13 and 14, which carry three captured values and
     * ignore the value passed to create.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        labeledScope1 = first
        fieldA = second
        fieldB = third
    }

    /**
     * create uses this two-value form for variants 1, 7, 9, 11, 15, 16, 18 to 20, 22, 23, 25, 26,
     * 28 and 29. All of these except 9 then receive their scope or collector in labeledScope1.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        fieldA = first
        fieldB = second
    }

    /**
     * Same storage as the two-value form, but with the continuation second. create uses it for 5,
     * 17, 21, 24 and 27. Variants 18, 22 and 25 call it with a null continuation to build inner
     * flow bodies, and create rebinds those bodies when the flow is collected.
     */
    constructor(first: Any?, continuation: Continuation<Any?>?, second: Any?, variant: Int) : super(2, continuation) {
        this.variant = variant
        fieldA = first
        fieldB = second
    }

    /**
     * Variant 8 holds a suspending block taking two arguments plus a continuation, and the
     * collector to pass it; the scope arrives through create.
     */
    constructor(block: Function3<*, *, *, *>, collector: FlowCollector<*>, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 8
        fieldA = block
        fieldB = collector
    }

    /**
     * Variant 2 stores position in labeledScope0, as variant 3 does; invokeV2 ignores the label
     * and never suspends.
     */
    constructor(
        target: SelectionTarget,
        position: Int,
        viewModel: SharedViewModel,
        state: s1.a1_2,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        variant = 2
        labeledScope1 = target
        labeledScope0 = position
        fieldA = viewModel
        fieldB = state
    }

    /**
     * A fresh instance per start lets the template run many times, with each run owning its own
     * label. Variants that take an argument (1, 5, 7, 8, 10, 11 and 15 onward) store value in the
     * copy's labeledScope1 as their scope or collector. Variants 0, 2 to 4, 6, 9 and 12 to 14
     * ignore value. Only 2 and 3 copy their int field; every other copy starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: SyncCoroutine = when (variant) {
            0 -> SyncCoroutine(labeledScope1, fieldA, fieldB, continuation, 0)
            1 -> SyncCoroutine(fieldA, fieldB, continuation, 1).also { it.labeledScope1 = value }
            2 -> SyncCoroutine(
                labeledScope1 as SelectionTarget,
                labeledScope0,
                fieldA as SharedViewModel,
                fieldB as s1.a1_2,
                continuation
            )
            3 -> SyncCoroutine(
                labeledScope1 as ItemInfo,
                fieldA as ItemViewModel,
                fieldB as SharedViewModel,
                labeledScope0,
                continuation
            )
            4 -> SyncCoroutine(labeledScope1 as d1.g_2, fieldA as f3.g1_2, fieldB as Function0<*>, continuation)
            5 -> SyncCoroutine(fieldA, continuation, fieldB, 5).also { it.labeledScope1 = value }
            6 -> SyncCoroutine(labeledScope1, fieldA, fieldB, continuation, 6)
            7 -> SyncCoroutine(fieldA, fieldB, continuation, 7).also { it.labeledScope1 = value }
            8 -> SyncCoroutine(fieldA as Function3<*, *, *, *>, fieldB as FlowCollector<*>, continuation)
                .also { it.labeledScope1 = value }
            9 -> SyncCoroutine(fieldA, fieldB, continuation, 9)
            10 -> SyncCoroutine(fieldA as a30.s_2, fieldB as Function2<*, *, *>, continuation)
                .also { it.labeledScope1 = value }
            11 -> SyncCoroutine(fieldA, fieldB, continuation, 11).also { it.labeledScope1 = value }
            // Only the channel is copied, so the new run starts with a null fieldA and builds its
            // own iterator.
            12 -> SyncCoroutine(fieldB as c30.l_2, continuation)
            13 -> SyncCoroutine(labeledScope1, fieldA, fieldB, continuation, 13)
            14 -> SyncCoroutine(labeledScope1, fieldA, fieldB, continuation, 14)
            15 -> SyncCoroutine(fieldA, fieldB, continuation, 15).also { it.labeledScope1 = value }
            16 -> SyncCoroutine(fieldA, fieldB, continuation, 16).also { it.labeledScope1 = value }
            17 -> SyncCoroutine(fieldA, continuation, fieldB, 17).also { it.labeledScope1 = value }
            18 -> SyncCoroutine(fieldA, fieldB, continuation, 18).also { it.labeledScope1 = value }
            19 -> SyncCoroutine(fieldA, fieldB, continuation, 19).also { it.labeledScope1 = value }
            20 -> SyncCoroutine(fieldA, fieldB, continuation, 20).also { it.labeledScope1 = value }
            21 -> SyncCoroutine(fieldA, continuation, fieldB, 21).also { it.labeledScope1 = value }
            22 -> SyncCoroutine(fieldA, fieldB, continuation, 22).also { it.labeledScope1 = value }
            23 -> SyncCoroutine(fieldA, fieldB, continuation, 23).also { it.labeledScope1 = value }
            24 -> SyncCoroutine(fieldA, continuation, fieldB, 24).also { it.labeledScope1 = value }
            25 -> SyncCoroutine(fieldA, fieldB, continuation, 25).also { it.labeledScope1 = value }
            26 -> SyncCoroutine(fieldA, fieldB, continuation, 26).also { it.labeledScope1 = value }
            27 -> SyncCoroutine(fieldA, continuation, fieldB, 27).also { it.labeledScope1 = value }
            28 -> SyncCoroutine(fieldA, fieldB, continuation, 28).also { it.labeledScope1 = value }
            else -> SyncCoroutine(fieldA, fieldB, continuation, 29).also { it.labeledScope1 = value }
        }
        // Callers treat the result only as the start continuation; the actual type is this class.
        return created as Continuation<Unit>
    }

    /**
     * Builds the copy with p1 as the argument and p2 as the completion, then runs its first step
     * synchronously. The return value is either COROUTINE_SUSPENDED or the body's final value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<*>) as SyncCoroutine
        return when (variant) {
            2, 3 -> {
                // Variants 2 and 3 report Unit whatever the body returns; both bodies finish in
                // this single step.
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result keeps either the plain value or a Result.Failure wrapper in this internal field,
        // so each body must call throwOnFailure before using it. Reading the field relies on the
        // visibility suppressions at the top of the file.
        val value = result.value
        return when (variant) {
            0 -> invokeV0(value)
            1 -> invokeV1(value)
            2 -> invokeV2(value)
            3 -> invokeV3(value)
            4 -> invokeV4(value)
            5 -> invokeV5(value)
            6 -> invokeV6(value)
            7 -> invokeV7(value)
            8 -> invokeV8(value)
            9 -> invokeV9(value)
            10 -> invokeV10(value)
            11 -> invokeV11(value)
            12 -> invokeV12(value)
            13 -> invokeV13(value)
            14 -> invokeV14(value)
            15 -> invokeV15(value)
            16 -> invokeV16(value)
            17 -> invokeV17(value)
            18 -> invokeV18(value)
            19 -> invokeV19(value)
            20 -> invokeV20(value)
            21 -> invokeV21(value)
            22 -> invokeV22(value)
            23 -> invokeV23(value)
            24 -> invokeV24(value)
            25 -> invokeV25(value)
            26 -> invokeV26(value)
            27 -> invokeV27(value)
            28 -> invokeV28(value)
            // Matches the else branch of create, which rebuilds unknown variants as 29.
            29 -> invokeV29(value)
            else -> invokeV29(value)
        }
    }

    private fun invokeV0(result: Any?): Any? {
        when (this.labeledScope0) {
            0 -> {
                result.throwOnFailure()
                // Label 0 is a fresh start: the captured manager, URI and input event come from
                // the three constructor slots.
                val manager = (labeledScope1 as MeasurementSource).manager
                val uri = fieldA as Uri
                val event = fieldB as InputEvent
                // The label moves to 1 before the call, so a later resume enters the second
                // branch. That branch only rethrows a failure; the call's value is dropped and the
                // body returns Unit.
                this.labeledScope0 = 1
                if (manager.w(uri, event, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV1(result: Any?): Any? {
        val failure: Throwable?
        if (labeledScope0 == 0) {
            result.throwOnFailure()
            // Label 0 sends the element captured in fieldB into the channel held in fieldA.
            val channel = fieldA as SendChannel<Any?>
            val element = fieldB
            // The try covers only the send, so an exception thrown before the send suspends is
            // captured as failure rather than propagated.
            failure = try {
                labeledScope0 = 1
                if (suspendCall { channel.send(element) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // Reaching here means the send finished without suspending, so there is no
                // failure.
                null
            } catch (e: Throwable) {
                e
            }
        } else {
            if (labeledScope0 != 1) error("call to 'resume' before 'invoke' with coroutine")
            // On resume, a failed send arrives as a Result.Failure; throwOnFailure rethrows it and
            // the catch turns it into failure, matching the synchronous path.
            failure = try {
                result.throwOnFailure()
                null
            } catch (e: Throwable) {
                e
            }
        }
        // A failed send is reported as a closed result instead of being thrown.
        var outcome: Any? = Unit
        if (failure != null) {
            outcome = c30.r_2(failure)
        }
        // Both outcomes leave through the same wrapper: success wraps Unit, and failure wraps
        // c30.r_2 built from the throwable.
        return c30.t_2(outcome)
    }

    private fun invokeV2(result: Any?): Any? {
        result.throwOnFailure()
        val state = fieldB as s1.a1_2
        // GlobalScope ties this Main-thread task to no lifecycle, which is why the file opts into
        // DelicateCoroutinesApi. launch only schedules the task, so it may run after the selection
        // on the next line.
        GlobalScope.launch(Dispatchers.Main, block = StateTask(state, null, 1) as suspend CoroutineScope.() -> Unit)
        (labeledScope1 as SelectionTarget).select(labeledScope0)
        val viewModel = fieldA as SharedViewModel
        // The view model task runs on IO inside viewModelScope, so it is cancelled with the view
        // model and not with this coroutine.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = SharedViewModelTask(viewModel, null, 3) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    private fun invokeV3(result: Any?): Any? {
        result.throwOnFailure()
        val info = labeledScope1 as ItemInfo
        // code feeds both weights computed below, and id decides whether any work happens.
        val code = info.code
        val id = info.id
        // Entries with either of these two ids trigger no updates.
        if (id != -999999999 && id != 88888888) {
            // Two launches follow, both on IO: one scoped to the item view model and one to the
            // shared view model. Their relative order is not guaranteed.
            val itemViewModel = fieldA as ItemViewModel
            // The item task gets the index stored in info, while the shared update gets the
            // separate index passed to the constructor through labeledScope0.
            val index = info.index
            itemViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = ItemTask(itemViewModel, index, null, 6) as suspend CoroutineScope.() -> Unit
            )
            val viewModel = fieldB as SharedViewModel
            val typeId = info.id
            val position = labeledScope0
            // weighted is the code weight multiplied by the type factor, and weight is the
            // unmultiplied code weight. For example, if weightOf returns 3 and the factor is 2,
            // the update receives 6 and 3.
            val factor = TypeFactor.of(typeId)
            val weighted = CodeWeights.weightOf(code) * factor
            val weight = CodeWeights.weightOf(code)
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SharedViewModelUpdate(typeId, position, weighted, weight, null, viewModel)
                    as suspend CoroutineScope.() -> Unit
            )
        }
        return Unit
    }

    private fun invokeV4(result: Any?): Any? {
        var outcome: Any? = Unit
        // The node is read from labeledScope1 on every entry, because both branches need it to
        // stay stable across the suspension.
        val node = labeledScope1 as d1.g_2
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val responder = node.r
                val coordinates = fieldA as f3.g1_2
                val boundsProvider = fieldB as Function0<*>
                // bounds is a function built from the node, the coordinates and the provider; it
                // is invoked twice below, and each call may return null.
                val bounds = d1.e_2(node, coordinates, boundsProvider)
                // The label moves to 1 before any suspension, so a resume goes straight to the
                // rethrow branch.
                labeledScope0 = 1
                val current = bounds.invoke() as m2.b_2?
                var state: Any?
                if (current != null && !responder.L0(current, responder.z)) {
                    // Built on the intercepted continuation so that resumption goes through this
                    // coroutine's dispatcher; initCancellability must run before the handler is
                    // registered.
                    val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
                    continuation.initCancellability()
                    val request = v0.i(bounds, continuation)
                    val queue = responder.v
                    val requests = queue.a
                    val requestBounds = bounds.invoke() as m2.b_2?
                    if (requestBounds == null) {
                        // When no bounds exist at queueing time, the continuation completes at
                        // once, getResult below does not report a suspension, and the body ends
                        // with Unit.
                        continuation.resumeWith(Result.success(Unit))
                    } else {
                        // The cancellation handler is registered before insertion, so a cancel at
                        // any later point runs the handler built from the queue and this request.
                        continuation.invokeOnCancellation(n1.e2_2(20, queue, request) as (Throwable?) -> Unit)
                        // Requests are kept ordered by containment; walk from the innermost one.
                        var enqueued = false
                        // Entries whose bounds function now returns null are skipped. When c of
                        // the new bounds with an entry equals the new bounds, the request goes
                        // just after that entry and the walk stops. When the result differs from
                        // the entry, every request from the end down to that entry is cancelled
                        // and the walk goes on. For example, with [A, B], if B passes the first
                        // test the new request lands at index 2.
                        for (index in requests.f - 1 downTo 0) {
                            val other = ((requests.d[index] as v0.i).a.invoke() as m2.b_2?) ?: continue
                            val intersection = requestBounds.c(other)
                            if (intersection == requestBounds) {
                                requests.a(index + 1, request)
                                enqueued = true
                                break
                            }
                            if (intersection != other) {
                                val cause = CancellationException(
                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                )
                                for (i in requests.f - 1 downTo index) {
                                    (requests.d[i] as v0.i).b.cancel(cause)
                                }
                            }
                        }
                        // If no entry passed the first test, the request goes to the front of the
                        // list.
                        if (!enqueued) {
                            requests.a(0, request)
                        }
                        if (!responder.A) {
                            responder.M0()
                        }
                    }
                    // getResult reports COROUTINE_SUSPENDED until the request's continuation is
                    // resumed. Any value it resumes with is replaced by Unit, so the body's result
                    // is only Unit or the suspension marker.
                    state = continuation.getResult()
                    if (state !== COROUTINE_SUSPENDED) {
                        state = outcome
                    }
                } else {
                    // No request is queued when the current bounds are null or when L0 accepts
                    // them; the body then finishes at once with Unit.
                    state = outcome
                }
                if (state === COROUTINE_SUSPENDED) {
                    outcome = COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // On the resume path outcome stays Unit after the rethrow check.
        return outcome
    }

    private fun invokeV5(result: Any?): Any? {
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val collector = labeledScope1 as FlowCollector<Any?>
                val flows = fieldA as Array<*>
                val arrayFactory = d30.p1_2.d
                // The transform captures fieldB; the label is set to 1 before handing this
                // coroutine to the call as its continuation.
                val transform = d30.v0_2(null, fieldB, 2)
                labeledScope0 = 1
                // The collector that create put in labeledScope1 comes first, and the array of
                // flows from fieldA comes last.
                if (e30.c_2.a(collector, this, arrayFactory, transform, flows) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV6(result: Any?): Any? {
        val leagues = labeledScope1 as List<LeagueModel>
        val favoritesSync = fieldA as FavoritesSync
        // The entry label is captured once; the check after the when relies on this copy and not
        // on labeledScope0, which is reassigned further down.
        val label = labeledScope0
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Replacing the map discards every id marked on an earlier run; only leagues whose
                // favoriteLeague flag is true are added back, each mapped to true.
                FavoriteLeagues.ids = LinkedHashMap()
                val favorites = leagues.filter { it.favoriteLeague }
                for (model in favorites) {
                    FavoriteLeagues.ids.put(model.id, true)
                }
                val leagueStore = favoritesSync.leagueStore as FavoriteLeaguesStore
                // Every league id is passed to the store, not only the favourite ones.
                val leagueIds = leagues.map { it.id }
                labeledScope0 = 1
                if (suspendCall { leagueStore.dao.updateFavorites(leagueIds) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // The labels chain the three store steps. Resuming at 1 runs the region update and
            // then the refresh. Resuming at 2 skips to the refresh. Resuming at 3 ends the body
            // with Unit. A step that returns without suspending falls straight through to the
            // next.
            1, 2 -> result.throwOnFailure()
            3 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        if (label != 2) {
            val regionStore = favoritesSync.regionStore as FavoriteRegionsStore
            // Region ids come from the RegionModel list captured in fieldB.
            val regionIds = (fieldB as List<RegionModel>).map { it.id }
            labeledScope0 = 2
            if (suspendCall { regionStore.dao.updateFavorites(regionIds) } === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        labeledScope0 = 3
        // The refresh is the last step, and its value is dropped in favour of Unit.
        return if (suspendCall { FavoritesSync.refresh(favoritesSync) } === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }

    private fun invokeV7(result: Any?): Any? {
        var outcome: Any? = Unit
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val scope = labeledScope1 as CoroutineScope
                val collector = fieldA as FlowCollector<Any?>
                // The scope received through create is used to obtain the channel from the object
                // in fieldB; the third argument to the call is true.
                val channel = (fieldB as e30.e_2).i(scope)
                labeledScope0 = 1
                if (d30.z1_2.n(collector, channel, true, this) === COROUTINE_SUSPENDED) {
                    outcome = COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }

    private fun invokeV8(result: Any?): Any? {
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val scope = labeledScope1 as CoroutineScope
                val block = fieldA as Function3<Any?, Any?, Any?, Any?>
                val collector = fieldB as FlowCollector<*>
                labeledScope0 = 1
                // A Function3 stands in for a suspending function of two parameters, with this
                // coroutine passed as the trailing continuation.
                if (block.invoke(scope, collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV9(result: Any?): Any? {
        val ref: Ref.ObjectRef<Any?>
        var outcome = result
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                ref = fieldA as Ref.ObjectRef<Any?>
                val source = fieldB as e9.y_2
                // The ref is copied into labeledScope1 so that the resume branch can read it back
                // after the call suspends.
                labeledScope1 = ref
                labeledScope0 = 1
                // outcome starts as the incoming result, so on resume it already holds the value
                // delivered to resumeWith; on both paths ref.element receives the value of
                // source.a.
                outcome = source.a(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ref = labeledScope1 as Ref.ObjectRef<Any?>
                result.throwOnFailure()
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        ref.element = outcome
        return Unit
    }

    private fun invokeV10(result: Any?): Any? {
        val deferred: a30.s_2
        var outcome: Any?
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                // The scope is read before labeledScope1 is overwritten with the object from
                // fieldA, which replaces it as the state kept across suspension.
                val scope = labeledScope1 as CoroutineScope
                deferred = fieldA as a30.s_2
                val block = fieldB as Function2<Any?, Any?, Any?>
                // Exceptions thrown by the block before it suspends are wrapped, so they reach e0
                // rather than escaping this body.
                outcome = try {
                    labeledScope1 = deferred
                    labeledScope0 = 1
                    block.invoke(scope, this)
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                deferred = labeledScope1 as a30.s_2
                // A failure delivered on resume is rethrown and wrapped in the same way, so both
                // paths end in the same branch below.
                outcome = try {
                    result.throwOnFailure()
                    result
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // The block's value or failure completes the deferred.
        val failure = (outcome as? Result.Failure)?.exception
        // A block value that is itself a Result.Failure also takes the failure branch.
        if (failure == null) {
            deferred.P(outcome)
        } else {
            deferred.e0(failure)
        }
        return Unit
    }

    private fun invokeV11(result: Any?): Any? {
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val scope = labeledScope1 as z2.t_2
                val first = fieldA as g1.g1_2
                val second = fieldB as k1.f0_2
                // The scope received through create and both captured values go into the block
                // passed to the call, with null as its last argument.
                val block = g1.i0_2(scope, first, second, null)
                labeledScope0 = 1
                if (a30.i0_2.c(block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV12(result: Any?): Any? {
        var outcome: Any? = result
        val channel: c30.e0_2
        val iterator: c30.e_2
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                // The iterator is made from the channel, and any exception from this point is
                // passed with the channel to m6.d_2.l before being rethrown.
                val source = fieldB as c30.l_2
                channel = source
                iterator = c30.e_2(source)
                try {
                    // Locals are lost when the method returns COROUTINE_SUSPENDED, so the channel
                    // and iterator are saved into fields before every suspending call and read
                    // back in the resume branch.
                    labeledScope1 = channel
                    fieldA = iterator
                    labeledScope0 = 1
                    outcome = iterator.a(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    m6.d_2.l(channel, e)
                    throw e
                }
            }
            1 -> {
                iterator = fieldA as c30.e_2
                channel = labeledScope1 as c30.e0_2
                try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    m6.d_2.l(channel, e)
                    throw e
                }
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // Each pass consumes one element through c, clears the flag in g3.w1_2, and then asks
            // the iterator again. outcome holds the Boolean from iterator.a, either returned
            // directly or delivered on resume. Example: true, true, then false runs the body twice
            // and then ends the loop.
            while (outcome as Boolean) {
                iterator.c()
                g3.w1_2.b.set(false)
                // Pending global snapshot changes are applied only when there are any.
                val changed = synchronized(d2.m_2.c) {
                    // The check runs while holding the lock; the apply call below runs after the
                    // lock is released.
                    d2.m_2.j.h?.isNotEmpty() == true
                }
                if (changed) {
                    d2.m_2.a()
                }
                labeledScope1 = channel
                fieldA = iterator
                labeledScope0 = 1
                outcome = iterator.a(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            m6.d_2.l(channel, e)
            throw e
        }
        // Reached only when the iterator reports false; the channel then receives b(null) and the
        // body returns Unit.
        channel.b(null)
        return Unit
    }

    private fun invokeV13(result: Any?): Any? {
        val value = fieldB as GetEventByLeagueValue
        val league = labeledScope1 as LeagueModel
        return when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                // The refresh time is stored before the request, so it is kept even if the call
                // later fails.
                LeagueRefreshTimes.times.put(league.id, Date().time)
                val api = (fieldA as StandardEventsRepository).api as EventsApi
                // The region id comes from the league model, while the sport and league ids come
                // from the request value.
                val request = GetStandardByLeagueRequest(value.sportId, league.regionId, value.leagueId, true)
                labeledScope0 = 1
                // Unlike most bodies, this one returns the API response itself, or
                // COROUTINE_SUSPENDED when the call suspends.
                suspendCall { api.getStandardByLeague(request) }
            }
            1 -> {
                result.throwOnFailure()
                // On resume the delivered response is the body's result.
                result
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun invokeV14(result: Any?): Any? {
        var outcome: Any? = Unit
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val store = (labeledScope1 as LiveEventsSync).store as LiveEventsStore
                val events = fieldA as List<*>
                val sportId = (fieldB as GetLiveEventsBySportValue).sportId
                labeledScope0 = 1
                // The whole event list is saved under the sport id from the request value; the
                // body's result is Unit or the suspension marker.
                if (suspendCall { store.dao.saveLiveEvents(events, sportId) } === COROUTINE_SUSPENDED) {
                    outcome = COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }

    private fun invokeV15(result: Any?): Any? {
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val scope = labeledScope1 as z2.t_2
                // The same scope object serves both as the scope and as the node whose
                // configuration feeds the settings.
                val node = scope as z2.e0_2
                val configuration = f3.f_2.w(node).C
                val settings = b1.e1_2(configuration, 7)
                val first = fieldA as g3.s1_2
                val second = fieldB as g1.g1_2
                val block = a30.b2_2(first, settings, second, null)
                labeledScope0 = 1
                // The block combines the two captured values with the settings, and the scope plus
                // this coroutine are passed to the call.
                if (e60.j_2.g(scope, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV16(result: Any?): Any? {
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val scope = labeledScope1 as CoroutineScope
                val source = fieldA as s1.p2_2
                // The changes flow is derived from the source in fieldA; the collector is built
                // from fieldB together with the scope received through create.
                val changes = s1.x_2.r(k1.x_2(source, 1))
                val collector = d30.t0_2(4, fieldB as s0.c_2, scope)
                labeledScope0 = 1
                if (suspendCall { changes.collect(collector) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV17(result: Any?): Any? {
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val collector = labeledScope1 as FlowCollector<Any?>
                val rows = fieldA as e9.k_2
                // The forwarder wraps the outer collector and the HashMap from fieldB, so each row
                // collected is passed on through it.
                val forwarder = d30.t0_2(5, collector, fieldB as HashMap<*, *>)
                // The collector reference is dropped before suspending because the forwarder
                // already holds it and the resume branch does not need it.
                labeledScope1 = null
                labeledScope0 = 1
                if (suspendCall { rows.collect(forwarder) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV18(result: Any?): Any? {
        // This lazy local is created afresh on every entry and reads labeledScope1 on first use.
        // It must first be read before labeledScope1 is cleared further down; the handler
        // constructor does that read, and the emitAll call then reuses the cached value.
        val collector by lazy { labeledScope1 as FlowCollector<Any?> }
        when (labeledScope0) {
            0 -> {
                // Label 0 emits a loading state before any query runs, so collectors see loading
                // first.
                val loading = ResultStates.loading()
                labeledScope1 = collector
                labeledScope0 = 1
                if (suspendCall { collector.emit(loading) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // After loading is emitted (directly or on resume), control falls through to build and
            // emit the account rows.
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // The rows source is built from the account dao's database with my_account as its only
        // table name.
        val rows = e9.l_2.a((fieldA as AccountRepository).dao.db, false, arrayOf("my_account"), AccountQuery(23))
        // The inner body is variant 17 with a null continuation; flow calls it with the collecting
        // FlowCollector as receiver, and create stores that receiver in labeledScope1 of the copy
        // it runs.
        val mapped = SyncCoroutine(rows, null, fieldB as HashMap<*, *>, 17)
        val source = flow(mapped as suspend FlowCollector<Any?>.() -> Unit)
        val handler = ErrorEmitter(collector, null, 1)
        // The guarded flow pairs the source with a handler built on the outer collector.
        val guarded = d30.a0_2(source, handler)
        labeledScope1 = null
        // Label 2 marks that emitAll is in progress; a resume at 2 ends the body with Unit.
        labeledScope0 = 2
        return if (suspendCall { collector.emitAll(guarded) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun invokeV19(result: Any?): Any? {
        val collector by lazy { labeledScope1 as FlowCollector<Any?> }
        when (labeledScope0) {
            0 -> {
                val loading = ResultStates.loading()
                labeledScope1 = collector
                labeledScope0 = 1
                if (suspendCall { collector.emit(loading) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val casinoDao = (fieldA as CasinoRepository).dao
        val key = fieldB as String
        // Same loading-then-rows shape as variant 18, over the casino_navigation table filtered by
        // the key from fieldB and mapped by a RowsFlowMapper.
        val rows = e9.l_2.a(casinoDao.db, false, arrayOf("casino_navigation"), CasinoNavigationQuery(key, 26))
        val mapped = RowsFlowMapper(rows, null, 7)
        val source = flow(mapped as suspend FlowCollector<Any?>.() -> Unit)
        val handler = ErrorEmitter(collector, null, 9)
        val guarded = d30.a0_2(source, handler)
        labeledScope1 = null
        labeledScope0 = 2
        return if (suspendCall { collector.emitAll(guarded) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun invokeV20(result: Any?): Any? {
        val collector by lazy { labeledScope1 as FlowCollector<Any?> }
        when (labeledScope0) {
            0 -> {
                val loading = ResultStates.loading()
                labeledScope1 = collector
                labeledScope0 = 1
                if (suspendCall { collector.emit(loading) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val eventRepositoryDao = (fieldA as EventRepository).dao
        val eventId = (fieldB as GetEventByIdValue).eventId
        val eventDao = eventRepositoryDao as EventDaoImpl
        // Rows come from the event table for the single event id in the request value.
        val rows = e9.l_2.a(eventDao.db, false, arrayOf("event"), EventQuery(eventId, eventDao, 6))
        val mapped = RowsFlowMapper(rows, null, 22)
        val source = flow(mapped as suspend FlowCollector<Any?>.() -> Unit)
        // The handler is built on the outer collector before labeledScope1 is cleared, which also
        // fixes the lazy collector.
        val handler = ErrorEmitter(collector, null, 24)
        val guarded = d30.a0_2(source, handler)
        labeledScope1 = null
        labeledScope0 = 2
        return if (suspendCall { collector.emitAll(guarded) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun invokeV21(result: Any?): Any? {
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val collector = labeledScope1 as FlowCollector<Any?>
                val rows = fieldA as e9.k_2
                // Same forwarding as variant 17, but the forwarder carries the standard-event
                // request value instead of a map.
                val forwarder = d30.t0_2(6, collector, fieldB as GetStandardEventValue)
                labeledScope1 = null
                labeledScope0 = 1
                if (suspendCall { rows.collect(forwarder) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV22(result: Any?): Any? {
        val value = fieldB as GetStandardEventValue
        val collector by lazy { labeledScope1 as FlowCollector<Any?> }
        when (labeledScope0) {
            0 -> {
                val loading = ResultStates.loading()
                labeledScope1 = collector
                labeledScope0 = 1
                if (suspendCall { collector.emit(loading) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val eventRepositoryDao = (fieldA as EventRepository).dao
        val sportId = value.sportId
        val eventDao = eventRepositoryDao as EventDaoImpl
        // Event rows are selected by the sport id, and the inner body is variant 21 carrying the
        // same request value.
        val rows = e9.l_2.a(eventDao.db, false, arrayOf("event"), EventQuery(sportId, eventDao, 5))
        val mapped = SyncCoroutine(rows, null, value, 21)
        val source = flow(mapped as suspend FlowCollector<Any?>.() -> Unit)
        // This group of bodies uses FailureEmitter, not ErrorEmitter, to guard the inner flow.
        val handler = FailureEmitter(collector, null, 0)
        val guarded = d30.a0_2(source, handler)
        labeledScope1 = null
        labeledScope0 = 2
        return if (suspendCall { collector.emitAll(guarded) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun invokeV23(result: Any?): Any? {
        val value = fieldB as GetStandardEventByLeagueValue
        val collector by lazy { labeledScope1 as FlowCollector<Any?> }
        when (labeledScope0) {
            0 -> {
                val loading = ResultStates.loading()
                labeledScope1 = collector
                labeledScope0 = 1
                if (suspendCall { collector.emit(loading) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val eventRepositoryDao = (fieldA as EventRepository).dao
        val sportId = value.sportId
        val leagueId = value.leagueId
        val eventDao = eventRepositoryDao as EventDaoImpl
        // The filter query takes both the sport and the league id; the final argument 0
        // distinguishes it from the region form in variant 25.
        val rows = e9.l_2.a(
            eventDao.db, false, arrayOf("event"),
            EventFilterQuery(sportId, leagueId, eventDao, 0)
        )
        val mapped = RowsFlowMapper(rows, null, 27)
        val source = flow(mapped as suspend FlowCollector<Any?>.() -> Unit)
        val handler = FailureEmitter(collector, null, 1)
        val guarded = d30.a0_2(source, handler)
        labeledScope1 = null
        labeledScope0 = 2
        return if (suspendCall { collector.emitAll(guarded) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun invokeV24(result: Any?): Any? {
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val collector = labeledScope1 as FlowCollector<Any?>
                val rows = fieldA as e9.k_2
                // Same forwarding as variant 17, with the region request value passed to the
                // forwarder.
                val forwarder = d30.t0_2(7, collector, fieldB as GetStandardEventByRegionValue)
                labeledScope1 = null
                labeledScope0 = 1
                if (suspendCall { rows.collect(forwarder) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV25(result: Any?): Any? {
        val value = fieldB as GetStandardEventByRegionValue
        val collector by lazy { labeledScope1 as FlowCollector<Any?> }
        when (labeledScope0) {
            0 -> {
                val loading = ResultStates.loading()
                labeledScope1 = collector
                labeledScope0 = 1
                if (suspendCall { collector.emit(loading) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val eventRepositoryDao = (fieldA as EventRepository).dao
        val sportId = value.sportId
        val regionId = value.regionId
        val eventDao = eventRepositoryDao as EventDaoImpl
        // The filter query takes the sport and region ids with final argument 1; the inner body is
        // variant 24 carrying the region value.
        val rows = e9.l_2.a(
            eventDao.db, false, arrayOf("event"),
            EventFilterQuery(sportId, regionId, eventDao, 1)
        )
        val mapped = SyncCoroutine(rows, null, value, 24)
        val source = flow(mapped as suspend FlowCollector<Any?>.() -> Unit)
        val handler = FailureEmitter(collector, null, 3)
        val guarded = d30.a0_2(source, handler)
        labeledScope1 = null
        labeledScope0 = 2
        return if (suspendCall { collector.emitAll(guarded) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun invokeV26(result: Any?): Any? {
        val collector by lazy { labeledScope1 as FlowCollector<Any?> }
        when (labeledScope0) {
            0 -> {
                val loading = ResultStates.loading()
                labeledScope1 = collector
                labeledScope0 = 1
                if (suspendCall { collector.emit(loading) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val gameDao = (fieldA as GameRepository).dao
        // The outright id is derived from the request value and selects rows from the game table.
        val outrightId = getOutrightId(fieldB as GetGamesByOutrightValue)
        val rows = e9.l_2.a(gameDao.db, false, arrayOf("game"), GameQuery(outrightId, gameDao, 0))
        val mapped = RowsMapper(rows, null, 1)
        val source = flow(mapped as suspend FlowCollector<Any?>.() -> Unit)
        val handler = FailureEmitter(collector, null, 6)
        val guarded = d30.a0_2(source, handler)
        labeledScope1 = null
        labeledScope0 = 2
        return if (suspendCall { collector.emitAll(guarded) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun invokeV27(result: Any?): Any? {
        when (labeledScope0) {
            0 -> {
                result.throwOnFailure()
                val collector = labeledScope1 as FlowCollector<Any?>
                val rows = fieldA as e9.k_2
                // Same forwarding as variant 17, with the String from fieldB passed to the
                // forwarder.
                val forwarder = d30.t0_2(8, collector, fieldB as String)
                labeledScope1 = null
                labeledScope0 = 1
                if (suspendCall { rows.collect(forwarder) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun invokeV28(result: Any?): Any? {
        val collector by lazy { labeledScope1 as FlowCollector<Any?> }
        when (labeledScope0) {
            0 -> {
                val loading = ResultStates.loading()
                labeledScope1 = collector
                labeledScope0 = 1
                if (suspendCall { collector.emit(loading) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val leagueDao = (fieldA as LeagueRepository).dao
        val ids = fieldB as List<*>
        // The statement text starts with the league SELECT prefix and is passed to t2.e0_2.l
        // together with the id list and the closing parenthesis.
        val sql = t2.e0_2.l(")", ids, StringBuilder().append("SELECT * FROM league where id in ("))
        // The same id list is passed to the query again with the statement text.
        val rows = e9.l_2.a(leagueDao.db, false, arrayOf("league"), LeagueQuery(1, sql, ids))
        val mapped = RowsMapper(rows, null, 8)
        val source = flow(mapped as suspend FlowCollector<Any?>.() -> Unit)
        val handler = FailureEmitter(collector, null, 15)
        val guarded = d30.a0_2(source, handler)
        labeledScope1 = null
        labeledScope0 = 2
        return if (suspendCall { collector.emitAll(guarded) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun invokeV29(result: Any?): Any? {
        val collector by lazy { labeledScope1 as FlowCollector<Any?> }
        when (labeledScope0) {
            0 -> {
                val loading = ResultStates.loading()
                labeledScope1 = collector
                labeledScope0 = 1
                if (suspendCall { collector.emit(loading) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val promoDao = (fieldA as PromoRepository).dao
        val key = fieldB as String
        // Promo rows come from the promo_static table for the key in fieldB and are mapped by
        // RowsMapper.
        val rows = e9.l_2.a(promoDao.db, false, arrayOf("promo_static"), PromoQuery(key, 2))
        val mapped = RowsMapper(rows, null, 19)
        val source = flow(mapped as suspend FlowCollector<Any?>.() -> Unit)
        val handler = FailureEmitter(collector, null, 28)
        val guarded = d30.a0_2(source, handler)
        labeledScope1 = null
        labeledScope0 = 2
        return if (suspendCall { collector.emitAll(guarded) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    /**
     * Runs a suspending call with this coroutine as its continuation; returns
     * [COROUTINE_SUSPENDED] when the call suspends, otherwise its result.
     */
    private fun suspendCall(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Only a Result.Failure wrapper throws; any other value, including null and Unit, passes
     * through unchanged.
     */
    private fun Any?.throwOnFailure() {
        if (this is Result.Failure) throw exception
    }
}
