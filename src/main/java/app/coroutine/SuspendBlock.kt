/*
 * Packs many suspending jobs into one lambda type: a private constructor stores an integer kind
 * and five untyped slots, and invoke switches on kind, casts the slots back and runs one job. Each
 * secondary constructor fixes the slot layout for some kinds, so its argument order must match the
 * casts in the matching branch. The jobs cover text field upkeep, revealing the cursor, press and
 * tap detection, hosting an input session, running a recompose loop, posting view model results,
 * scrolling and scanning. Kind 2 builds a kind 8 block, so press handling spans two invocations.
 */
package app.coroutine

import android.graphics.Bitmap
import app.viewmodel2.MainViewModel
import app.viewmodel2.PaymentViewModel
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.usecase.model.ChangePasswordValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentMethodValue
import blocks.PressBlock
import callbacks.ScrollUpdate
import collectors.FieldCollector
import com.ixrevan.sns.internal.features.presentation.esign.e_2
import coroutines.Builders
import kotlinx.coroutines.CoroutineScope as Scope
import coroutines.Scopes
import coroutines.Task
import coroutines.UnexpectedReturn
import flags.Flags
import geometry.Bounds
import gestures.PressScope
import gestures.ScrollLogic
import gestures.ScrollNode
import gestures.ScrollScope
import gestures.ScrollSpec
import gestures.TapDetector
import handlers.ScrollRequest
import host.ViewHost
import interaction.Interactions
import livedata.ResultDispatcher
import markers.EndMarker
import observers.ApplyObserver
import orderedset.Links
import orderedset.OrderedSet
import platform.InputMethods
import platform.InputSession
import platform.RequestAdapter
import platform.SessionHolder
import platform.SessionRequest
import pointer.PointerScope
import pointerinput.GestureLoop
import processing.ScanTask
import readers.ValueRead
import relocation.ViewRequester
import runner.RunnerBody
import runtime.FrameSource
import runtime.LoopInfo
import runtime.LoopState
import runtime.RecomposeLoop
import runtime.RunnerBlock
import runtime.StateFlows
import runtime.TrackedComposition
import runtime.ValueHolder
import scanmodel.ScanCallback
import scanmodel.ScanConfig
import scanner.ScanSession
import selection.SelectionController
import sizing.TargetSize
import snapshot.GlobalSnapshots
import textinput.EditBuffer
import textinput.FieldValue
import textinput.InputState
import textinput.OffsetMap
import textlayout.TextRanges
import watchers.SessionWatcher

/**
 * Slots are untyped. A wrong slot type fails with ClassCastException only when invoke runs, not at
 * construction.
 */
class SuspendBlock private constructor(
    val kind: Int,
    val receiver: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 2 layout: first holds the state, second the scope, third the interactions and fourth
     * the press state. Scope and state are swapped relative to the parameter order.
     */
    constructor(scope: Scope, state: ValueHolder, interactions: Interactions, pressState: ValueHolder) :
        this(2, null, state, scope, interactions, pressState)

    /**
     * Kind 1 keeps the field state in receiver, so its branch reads it from there and not from
     * first.
     */
    constructor(
        requester: ViewRequester,
        value: FieldValue,
        fieldState: FieldState,
        layoutHolder: LayoutHolder,
        offsetMap: OffsetMap,
    ) : this(1, fieldState, requester, value, layoutHolder, offsetMap)

    /**
     * With the kind passed last, a caller can pick any branch, and the caller must then match that
     * branch's slot casts.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, receiver, first, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, first, second, third, fourth)

    /**
     * Kind 4 leaves first empty. Its branch reads the loop from second, the runner block from
     * third and the frame source from fourth.
     */
    constructor(loop: RecomposeLoop, block: RunnerBlock, frames: FrameSource) :
        this(4, null, null, loop, block, frames)

    /**
     * Kind 2 builds this kind. The pointer scope stored here drives the gesture loop, while the
     * scope passed to invoke goes to the detector.
     */
    constructor(pointerScope: PointerScope, onPress: PressBlock, onTap: Function1<Any?, Unit>, pressScope: PressScope) :
        this(8, null, pointerScope, onPress, onTap, pressScope)

    /**
     * Only kinds 2, 3, 4, 7 and 8 read the input argument. Any kind outside 0 to 8 runs the scan
     * branch.
     */
    override suspend operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val w = receiver as FieldState
            val state = first as ValueHolder
            val caseId = second as InputState
            val handler = third as SelectionController
            val repo = fourth as EditBuffer

            // The finally calls FieldSessions.finish(w) whether collection ends normally, throws
            // or is cancelled.
            try {
                val flow = StateFlows.observe(ValueRead(3, state))
                flow.collect(FieldCollector(w, caseId, handler, repo, 1))
            } finally {
                FieldSessions.finish(w)
            }

            Unit
        }
        1 -> {
            val source = first as ViewRequester
            val stream = second as FieldValue

            val delegate = (receiver as FieldState).delegate
            val layout = (third as LayoutHolder).layout
            val q = fourth as OffsetMap

            // Maps the selection end, which is the cursor for a collapsed selection, from the
            // stored text offset to the displayed one, so it matches the layout's coordinates.
            val offset = q.toDisplay(TextRanges.end(stream.selection))

            // An offset inside the laid out text reveals that cursor. At the end it reveals the
            // previous one, so offset 5 in a 5 character text uses cursorRect(4). Empty text falls
            // back to a 1 wide box as tall as the default text size.
            val bounds =
                if (offset < layout.input.text.value.length) {
                    layout.cursorRect(offset)
                } else {
                    if (offset != 0) {
                        layout.cursorRect(offset - 1)
                    } else {
                        val size = TextMeasure.defaultSize(delegate.style, delegate.density, delegate.fontResolver)

                        // The low 32 bits of the packed size hold the height.
                        Bounds(0F, 0F, 1F, size.toInt().toFloat())
                    }
                }

            source.bringIntoView(bounds)

            Unit
        }
        2 -> {
            val pointerScope = input as PointerScope
            val scope = second as Scope
            val state = first as ValueHolder
            val interactions = third as Interactions
            val onPress = PressCallback(scope, state, interactions, null)
            val onTap = TapCallback(2, fourth as ValueHolder)

            // The pointer scope is wrapped in a PressScope, and both go to a kind 8 block run
            // through Scopes.withScope. That block takes its coroutine scope from its own input.
            val pressScope = PressScope(pointerScope)
            val detector = SuspendBlock(pointerScope, onPress, onTap, pressScope)
            Scopes.withScope(detector)

            Unit
        }
        3 -> {
            val holder = third as SessionHolder
            val host = first as ViewHost
            val scope = input as Scope
            val methods = InputMethods(host.view)
            val session = InputSession(host.view, RequestAdapter(fourth as SessionRequest), methods)

            // The watcher is launched in the caller's scope only when Flags.enabled is set, and it
            // gets the holder and the input methods.
            if (Flags.enabled) {
                val watcher = SessionWatcher(holder, methods, null, 28)

                Builders.launch(scope, null, null, watcher, 3)
            }

            // The optional callback sees the session before it is stored and before the host
            // starts it.
            val onSession = second as Function1<Any?, Any?>?
            onSession?.invoke(session)

            holder.current = session

            // holder.current holds the session only while startSession runs. The finally clears it
            // on failure or cancellation, and it also clears it when the throw below turns a
            // normal return into an error.
            try {
                host.startSession(session)
                // startSession never returns normally.
                throw UnexpectedReturn(0)
            } finally {
                holder.current = null
            }
        }
        4 -> {
            val loop = second as RecomposeLoop
            // The calling scope's job becomes the runner job. Cleanup later uses it to tell
            // whether this run still owns the loop.
            val job = Builders.job((input as Scope).coroutineContext)

            // Under the loop lock the run is refused if a stored failure exists, which is rethrown
            // as is, if the loop is shut down or if a runner job is already set. Only after these
            // checks is the job recorded and the state recomputed.
            synchronized(loop.lock) {
                val failure = loop.failure

                if (failure != null) {
                    throw failure
                }

                // States compare by order, so ShuttingDown and every state ordered before it count
                // as shut down.
                if ((loop.stateFlow.value as LoopState) <= LoopState.ShuttingDown) {
                    throw IllegalStateException("Recomposer shut down")
                }

                if (loop.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }

                loop.runnerJob = job
                loop.updateState()
            }

            val observer = ApplyObserver(loop, 17)

            // The observer is added by building a new list under the global lock, so the list
            // object that was there before is left unchanged.
            GlobalSnapshots.advance(GlobalSnapshots.global)
            synchronized(GlobalSnapshots.lock) {
                val observers = GlobalSnapshots.applyObservers

                GlobalSnapshots.applyObservers = (observers as Collection<Any?>) + observer
            }

            val handle = e_2(observer, 11)

            val info = loop.info
            // Appends this loop's info to the shared ordered set of running loops.
            while (true) {
                // Reads a snapshot, builds a new set and publishes it with compareAndSet, retrying
                // if another thread changed the value in between. If info is already present, set
                // stays identical to current and the loop exits without writing.
                val current = RecomposeLoop.runningInfos.value
                var set = current as OrderedSet
                val end = EndMarker.instance
                val links = set.links

                if (!links.containsKey(info)) {
                    set = if (set.isEmpty()) {
                        // In an empty set, info is both first and last, and both of its links
                        // point to the end marker.
                        OrderedSet(info, info, links.put(info, Links(end, end)))
                    } else {
                        val last = set.last
                        val lastLinks = links.get(last) as Links

                        // The old last's next link is pointed at info, and info gets the old last
                        // as previous and the end marker as next. For example, adding B to the set
                        // A gives A(end, B), B(A, end), first A, last B.
                        OrderedSet(set.first, info, links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end)))
                    }
                }

                if (current === set || RecomposeLoop.runningInfos.compareAndSet(current, set)) {
                    break
                }
            }

            try {
                // The compositions are fetched under the loop lock but refreshed outside it.
                val list = synchronized(loop.lock) {
                    loop.knownCompositions()
                }

                for (i in 0 until list.size) {
                    (list[i] as TrackedComposition).refresh()
                }

                Scopes.withScope(RunnerBody(third as RunnerBlock, fourth as FrameSource, null, 15))
            } finally {
                handle.c()

                // runnerJob is cleared only if it still holds this run's job, so a later run that
                // took over keeps its job. The state is recomputed either way.
                synchronized(loop.lock) {
                    if (loop.runnerJob === job) {
                        loop.runnerJob = null
                    }

                    loop.updateState()
                }

                LoopInfo.unregister(loop.info)
            }

            Unit
        }
        5 -> {
            val viewModel = first as PaymentViewModel

            val live = viewModel.validationResult

            // Slot order is method name, input parameters and bet shop. The use case result is
            // posted to validationResult.
            val value = ValidatePaymentMethodValue((second as String), (third as InputParameters), (fourth as BetShopUI))
            ResultDispatcher.post(viewModel.paymentUseCase.validatePaymentMethod(value), live)

            Unit
        }
        6 -> {
            val viewModel = first as MainViewModel
            val live = viewModel.changePasswordResult

            // The three string slots go to ChangePasswordValue in slot order, and the result is
            // posted to changePasswordResult.
            val value: ChangePasswordValue = ChangePasswordValue(second as String, third as String, fourth as String)
            ResultDispatcher.post(viewModel.passwordUseCase.changePassword(value), live)

            Unit
        }
        7 -> {
            val spec = third as ScrollSpec

            val node = second as ScrollNode
            val logic = first as ScrollLogic
            val scrollScope = input as ScrollScope

            // The mode is resolved from the node and spec before the scroll call, so that call
            // sees the current mode.
            logic.mode = ScrollNode.resolveMode(node, spec)

            val update = ScrollUpdate(node, (fourth as Task), scrollScope, 13)

            val handler = ScrollRequest(node, logic, spec, 11)
            logic.scroll(update, handler)

            Unit
        }
        8 -> {
            val scope = input as Scope
            val pointerScope = first as PointerScope

            // The detector combines the invoking scope with the press block, tap callback and
            // press scope that kind 2 supplied.
            val detector = TapDetector(scope, (second as PressBlock), (third as Function1<Any?, Unit>), (fourth as PressScope), null)

            GestureLoop.forEach(pointerScope, detector)

            Unit
        }
        else -> {
            val session = receiver as ScanSession
            val config = first as ScanConfig
            val size = second as TargetSize
            val callback = third as ScanCallback
            val bitmap = fourth as Bitmap?

            val task = ScanTask(session, config.options, 0, session, size, callback, bitmap != null)

            task.run(session)
        }
    }

}
