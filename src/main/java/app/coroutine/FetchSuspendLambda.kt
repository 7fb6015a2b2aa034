/*
 * Top-level suspend functions that push values into flows, interaction handlers and live data.
 * fetchSelection replaces a stored selection, emitting a DismissAction for the old one before the
 * new SelectedValue. fetchActiveEvents, fetchGames and fetchVirtualEvents share one shape: emit a
 * value from ResourceFactory.create, build a query flow over one table with QueryFlows.create,
 * wrap it in EventFlowSource, and forward its output into the receiving collector through emitAll.
 * delayedPress walks node and view ancestors to decide whether to wait PRESS_DELAY before emitting
 * a press. fetchVerificationLive and animateScroll hand their work to an upload use case and to
 * Animations.animate.
 */
package app.coroutine

import android.view.ViewGroup
import android.view.ViewParent
import app.viewmodel2.VerificationDocumentViewModel
import app.animation.Animations
import app.codec.LeagueEventsQuery
import app.collection.NodeVector
import app.ui2.LiveDataUtils
import app.concurrent.DelayHelper
import app.dao.EventDaoImpl
import app.data.CatchEmitLambda
import app.data.EventRepository
import app.data.FlowEmitLambda
import app.data.GamesFlowCollector
import app.data.ListWriter
import app.data.LiveEventFilter
import app.data.TransactionRunner
import kotlinx.coroutines.flow.Flow
import app.db.QueryFlows
import app.error.InternalErrors
import app.events.EventFlowBlock
import flow.EventFlowSource
import flow.FlowBlock
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowUtils
import app.gestures.ScrollController
import app.gestures.ScrollableKeys
import app.gestures.ScrollingScope
import app.http.UploadBody
import app.interaction.ActionHandler
import app.interaction.DismissAction
import app.interaction.SelectedValue
import app.layout.ScrollStepLambda
import app.node.DelegateNode
import app.node.KeyedNode
import app.node.LayoutTreeNode
import app.node.NodeUtils
import app.node.TailNode
import app.press.PressDelays
import app.press.PressableNode
import app.resource.ResourceFactory
import app.runtime.MutableState
import app.scroll.ScrollContainerCheck
import app.sync.SyncCoroutine
import app.ui.UiNode
import be.evvaria.meridianbet.core.usecase.model.UploadBankAccountDocumentValue
import de.zalvenex.mobile.io.ktor.utils.io.b_2
import kotlin.jvm.internal.j0_2
import kotlin.jvm.internal.l0_2

/**
 * The state is updated even when handler is null, because every emit goes through a safe call;
 * with a non-null handler, the dismiss for the old value is always emitted before the new
 * selection.
 */
suspend fun fetchSelection(
    state: MutableState<SelectedValue?>,
    handler: ActionHandler?,
    x: Long
): Unit {
    val oldSelection = state.value
    if (oldSelection != null) {
        handler?.emit(DismissAction(oldSelection))
        state.value = null
    }
    val newSelection = SelectedValue(x)
    handler?.emit(newSelection)
    state.value = newSelection
    return Unit
}

/**
 * Suspends until the upstream flow completes; every value it emits goes to LiveEventFilter, which
 * receives this collector, repo and x.
 */
suspend fun FlowCollector<Any?>.collectLiveEvents(flow: Flow<Any?>, repo: EventRepository, x: Long): Unit {
    flow.collect(LiveEventFilter(this, repo, x))
    return Unit
}

suspend fun FlowCollector<Any?>.fetchActiveEvents(repo: EventRepository, list: List<*>, x: Long) {
    // This value reaches the collector before the query is even built, so downstream sees it ahead
    // of any database results.
    emit(ResourceFactory.create(1, Unit, null))
    val dao = repo.database as EventDaoImpl
    // The builder ends with an open parenthesis and the suffix starts with the closing one, so
    // whatever appendInClause writes for list lands inside the IN (...) clause.
    val sql = LiveDataUtils.appendInClause(
        ") AND state = 'ACTIVE' ORDER BY orderBySportFilter", list,
        StringBuilder().append("SELECT * FROM event where type = 1 AND sportId = ? AND leagueId in (")
    )
    // The table array lists only "event", the one table the SQL reads.
    val flow = QueryFlows.create(dao.db, false, arrayOf("event"), LeagueEventsQuery(sql, x, list, dao))
    val sourceFlow = EventFlowSource(EventFlowBlock(flow, null, 28))
    // emitAll suspends while the wrapped flow runs, and FlowEmitLambda holds this collector so
    // results are emitted into it.
    FlowUtils.emitAll(this, FlowBlock(sourceFlow, FlowEmitLambda(this, null, 2)))
}

/**
 * Unlike its siblings, no SQL is built here: the raw query string goes both to b_2 and to
 * SyncCoroutine.
 */
suspend fun FlowCollector<Any?>.fetchGames(repo: TransactionRunner, x: Long, query: String) {
    emit(ResourceFactory.create(1, Unit, null))
    val dao = repo.gameDao
    val flow = QueryFlows.create(dao.db, false, arrayOf("game"), b_2(x, query, dao, 1))
    val wrapped = SyncCoroutine(flow, null, query, 27)
    val sourceFlow = EventFlowSource(wrapped)
    FlowUtils.emitAll(this, FlowBlock(sourceFlow, FlowEmitLambda(this, null, 11)))
}

suspend fun FlowCollector<Any?>.fetchVirtualEvents(writer: ListWriter, list: List<*>, x: Long) {
    emit(ResourceFactory.create(1, Unit, null))
    val dao = writer.virtualEventDao
    // Results are limited to rows starting after the bound value and to the subtypes in list, then
    // sorted by subtype descending and start time ascending.
    val sql = LiveDataUtils.appendInClause(
        ") ORDER BY subtype desc, startTime asc", list,
        StringBuilder().append("SELECT * FROM virtual_event where startTime > ? and subtype in (")
    )
    val flow = QueryFlows.create(dao.db, false, arrayOf("virtual_event"), b_2(x, sql, list))
    val sourceFlow = EventFlowSource(GamesFlowCollector(flow, null, 3))
    // This function forwards through CatchEmitLambda rather than the FlowEmitLambda used by the
    // other fetch functions.
    FlowUtils.emitAll(this, FlowBlock(sourceFlow, CatchEmitLambda(this, null, 7)))
}

// Walks up the node tree looking for a scroll container; the press is delayed when one is found
// or when a parent view group asks for delayed child pressed state.
suspend fun delayedPress(pressable: PressableNode, x: Long, handler: ActionHandler): Unit {
    val inScrollContainer = j0_2()
    val check = ScrollContainerCheck(inScrollContainer, 1)
    // The ancestor walk requires an attached node; the check runs before any parent pointer is
    // read.
    if (!pressable.node.attached) {
        InternalErrors.fail("visitAncestors called on an unattached node")
    }
    // The walk starts at the node's own parent inside its layout node, then resumes at the tail
    // node of each ancestor layout node.
    var current: UiNode? = pressable.node.parent
    var layoutNode: LayoutTreeNode? = NodeUtils.layoutNodeOf(pressable)
    ancestors@ while (layoutNode != null) {
        // A layout node whose head does not report the 0x40000 bit in childKinds is skipped whole,
        // without visiting its nodes one by one.
        if (((layoutNode.nodes.head as UiNode).childKinds and 0x40000) != 0) {
            while (current != null) {
                if ((current.kinds and 0x40000) != 0) {
                    var stack: NodeVector? = null
                    var candidate: UiNode? = current
                    while (candidate != null) {
                        if (candidate is KeyedNode) {
                            val key = candidate.key()
                            // Returning false from check on a TRAVERSE_KEY node stops the entire
                            // ancestor walk, not just this branch.
                            if (ScrollableKeys.TRAVERSE_KEY == key && !(check.invoke(candidate) as Boolean)) {
                                break@ancestors
                            }
                        } else if ((candidate.kinds and 0x40000) != 0 && candidate is DelegateNode) {
                            // Example: delegates A (bit set), B (unset), C (set). A becomes the
                            // candidate at count 1; at C, count 2 allocates the stack, pushes A,
                            // clears candidate, then pushes C, so both are popped later.
                            var delegate = candidate.firstDelegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<UiNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // A single matching delegate is examined directly without touching the
                            // stack; with zero or several matches, the next candidate is popped.
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = NodeUtils.pop(stack)
                    }
                }
                current = current.parent
            }
        }
        // Moving to the parent layout node restarts the scan at its tail; a null parent ends the
        // loop.
        layoutNode = layoutNode.parentNode()
        val nodes = layoutNode?.nodes
        current = if (nodes != null) nodes.tail as TailNode else null
    }
    val delayPress: Boolean
    // Without the in-scroll flag, Android view parents are checked, stopping at the first
    // non-ViewGroup, at null, or at the first ViewGroup that asks for a delayed child pressed
    // state.
    if (!inScrollContainer.d) {
        var parent: ViewParent? = NodeUtils.viewOf(pressable).parent
        var delays: Boolean
        while (true) {
            if (parent == null || parent !is ViewGroup) {
                delays = false
                break
            }
            if (parent.shouldDelayChildPressedState()) {
                delays = true
                break
            }
            parent = parent.parent
        }
        delayPress = delays
    } else {
        delayPress = true
    }
    if (delayPress) {
        DelayHelper.delay(PressDelays.PRESS_DELAY)
    }
    val press = SelectedValue(x)
    handler.emit(press)
    // The press is stored only after it has been emitted, so pressInteraction never holds a press
    // the handler has not seen.
    pressable.pressInteraction = press
    return Unit
}

/**
 * Suspends until the use case returns, then posts that result into the view model's uploadResult.
 */
suspend fun fetchVerificationLive(vm: VerificationDocumentViewModel, x: Long, body: UploadBody): Unit {
    val liveData = vm.uploadResult
    val useCase = vm.uploadUseCase
    val value = UploadBankAccountDocumentValue(x, body)
    val result = useCase.upload(value)
    LiveDataUtils.postResult(result, liveData)
    return Unit
}

suspend fun ScrollingScope.animateScroll(controller: ScrollController, x: Long, previous: l0_2): Unit {
    // The target comes from the controller for x; the step lambda receives previous, the
    // controller and this scope for each frame of Animations.animate.
    val target = controller.deltaOf(x)
    val step = ScrollStepLambda(previous, controller, this, 7)
    Animations.animate(target, null, step, 12)
    return Unit
}
