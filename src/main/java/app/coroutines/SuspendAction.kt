package app.coroutines

import android.net.Uri
import android.view.View
import androidx.collection.MutableObjectList
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import app.account.Analytics
import app.account.support.AccountCheckWorker
import app.actions.ActionHandlerTarget
import app.actions.GameLaunchValue
import app.callbacks.CancelAction
import app.channels.ChannelScope
import app.channels.FrameCallback
import app.config.ConfigRepository
import app.coroutines2.ComponentEntryPointB
import app.coroutines2.ProgressHolder
import app.coroutines2.SelectionFrameAction
import app.database.ConnectionBlock
import app.dates.DateFormatter
import app.detect.GestureDetection
import app.filters.FilterHolder
import app.format.AmountFormatter
import app.games.GameStore
import app.gestures.PointerGestures
import app.jackpot.JackpotFeedSubscriber
import app.launch.DefaultLaunchAction
import app.launch.GameLauncherHost
import app.launch.LaunchAction
import app.media.AudioRecorderHolder
import app.nodes.NodeUtils
import app.platform.AnimationPolicy
import app.platform.InputScope
import app.platform.ViewCompositionHolder
import app.platform.ViewSource
import app.pointer.LogFileFilter
import app.popup.FrameHolder
import app.popup.PopupFrameAction
import app.press.PressTarget
import app.session.ResultHolder
import app.session.SessionStateListener
import app.settings.CountTracker
import app.settings.SliderSizes
import app.sources.FlowSourceHolder
import app.state.EmitTarget
import app.state.FrameClocks
import app.state.LiveStateHolder
import app.sync.AccountSyncRepository
import app.tasks.GestureHandler
import app.textinput.SessionHandle
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.FilterViewModel
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppGalleryTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.room.model.SingleEventModel
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.SaveGameValue
import be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue
import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue
import co.codemind.meridianbet.jogabets.R
import flow.ActionCollector
import flow.CollectableFlow
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowPredicate
import flow.FlowUtils
import flow.MappingCollector
import flow.SharedSource
import flow.StateSource
import flowops.OperatorFlow
import flowops.ProviderFlow
import flow.StateFlowSource
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend block that runs one of several actions, chosen by [kind], on [receiver] and [input].
 * For some kinds the receiver is the argument the block is invoked with.
 */
class SuspendAction(
    private val kind: Int,
    private val receiver: Any?,
    private val input: Any?,
    private val sectionId: Int = 0,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val update = receiver as CheckInUpdateValue
            // Only this flow name triggers the emit, and the emitted copy is given the status
            // "FAILED". Every other update is ignored.
            if (update.flowName == "meridianbet-br-kyc") {
                (input as BetRepository).emitCheckIn(update.copy("FAILED"))
            }
            Unit
        }
        1 -> {
            (receiver as AudioRecorderHolder).recorder.x(input as Uri)
            Unit
        }
        2 -> {
            val analytics = (receiver as JackpotFeedSubscriber).primary
            val response = input as JackpotListResponse
            val list = ArrayList<ExpanseJackpotUI>()
            // When data or jackpotData is null, nothing is added and an empty list is still sent
            // to the channel.
            response.data?.jackpotData?.forEach { item ->
                list.add(
                    ExpanseJackpotUI(
                        item.template?.templateId ?: -1,
                        item.template?.templateName ?: "",
                        AmountFormatter.format(item.amount),
                        DateFormatter.formatDate("dd/MM/yyyy", item.latestWinDate ?: Date()),
                        AmountFormatter.format(item.largestAmount),
                        DateFormatter.formatDate("dd/MM/yyyy", item.latestWinDate ?: Date()),
                        AmountFormatter.format(item.latestWin)
                    )
                )
            }
            analytics.setJackpotChannel(SetExpanseJackpotChannelValue(list))
            Unit
        }
        3 -> {
            (receiver as JackpotFeedSubscriber).secondary
                .updateJackpotChannel(UpdateExpanseJackpotChannelValue(input as JackpotUpdateResponse))
            Unit
        }
        4 -> {
            PointerGestures.awaitEach(receiver as LogFileFilter, GestureHandler(1, input as ActionHandlerTarget, null))
            Unit
        }
        5 -> {
            // coroutineScope makes this return only after kind 4 and any children it starts have
            // finished. The invoke argument serves as kind 4's receiver.
            coroutineScope(SuspendAction(4, scope as LogFileFilter, input as ActionHandlerTarget))
            Unit
        }
        6 -> {
            val value = (input as LiveStateHolder).value as List<*>
            val count = CountTracker.getCount(88888888)
            // The total slider size is the fixed size times the count. For example, a fixed size
            // of 100 with a count of 3 gives 300.
            val size = SliderSizes.getSize("DEFAULT_FIXED") * count
            val fixedSize = SliderSizes.getSize("DEFAULT_FIXED")
            val viewModel = receiver as CasinoViewModel
            // Loading runs on the IO dispatcher in the view model's scope, so it outlives this
            // block and is cancelled with the view model.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadSection(sectionId, size, fixedSize, value)
            }
            Unit
        }
        7 -> {
            val list = input as List<CasinoPageUI>
            val viewModel = receiver as FilterViewModel
            // A sectionId of -1 loads nothing. Otherwise the page and its content are loaded by
            // sectionId in two independent IO coroutines, with no order between them.
            if (sectionId != -1) {
                val pageId = if (sectionId == -1) list[0].casinoPageId else sectionId
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadPage(pageId)
                }
                val contentPageId = if (sectionId == -1) list[0].casinoPageId else sectionId
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadPageContent(contentPageId)
                }
            }
            Unit
        }
        8 -> {
            val game = receiver as GameLauncherHost
            // Both the node and its parent must be enabled. The nearest ancestor LaunchAction is
            // used, with DefaultLaunchAction as the fallback.
            if (game.enabled && game.parent.enabled) {
                (NodeUtils.findAncestor(game, GameLauncherHost.actionKey) as LaunchAction?
                    ?: DefaultLaunchAction(game))
                    .run(NodeUtils.requireCoordinates(game), input as GameLaunchValue)
            }
            Unit
        }
        9 -> {
            (input as CollectableFlow).collect(ActionCollector(scope as ChannelScope, 0))
            Unit
        }
        10 -> {
            val collector = scope as FlowCollector
            (input as StateFlowSource).collect(MappingCollector(kotlin.jvm.internal.j0_2(), collector))
        }
        11 -> {
            (input as ProviderFlow).emit(scope as ChannelScope)
            Unit
        }
        12 -> {
            (input as OperatorFlow).collectItems(scope as FlowCollector)
            Unit
        }
        13 -> {
            (receiver as CollectableFlow).collect(input as FlowCollector)
            Unit
        }
        14, 16 -> {
            // Unlike most kinds, the block's own result is returned rather than Unit.
            val block = receiver as suspend (Any?) -> Any?
            block(input)
        }
        15 -> {
            val block = receiver as suspend (Any?) -> Any?
            block((input as Ref.ObjectRef<*>).element)
        }
        17 -> {
            val analytics = receiver as Analytics
            (analytics.accountSync as AccountSyncRepository).api
                .updateGalleryToken(UpdateAppGalleryTokenRequest(input as String))
            Unit
        }
        18 -> {
            val model = input as SingleEventModel
            ((receiver as ConfigRepository).gameStore as GameStore).saveGames(
                SaveGameValue(model.games, model.eventModel)
            )
        }
        19 -> {
            GestureDetection.detect(
                receiver as LogFileFilter,
                SessionStateListener(input as FilterHolder, 1)
            )
            Unit
        }
        20 -> {
            val model = receiver as ResultHolder
            val holder = input as FlowSourceHolder
            holder.flow.collect(MappingCollector(3, MutableObjectList<Any?>(), model))
        }
        21 -> {
            val inputScope = scope as InputScope
            val source = input as ViewSource
            // The continuation is never resumed, so this suspends until cancelled. CancelAction
            // then gets the scope and source to undo the start below.
            suspendCancellableCoroutine<Nothing> { continuation ->
                val session = source.session
                val service = session.service
                service.start()
                // The handle is stored only after start() returns, so current never refers to a
                // service that has not been started.
                session.current.set(SessionHandle(session, service))
                continuation.invokeOnCancellation(CancelAction(15, inputScope, source))
            }
        }
        22 -> {
            val view = input as View
            val holder = receiver as EmitTarget
            try {
                FlowUtils.delayed(holder.target, FlowPredicate(2, 3, null))
            } finally {
                // The tag is cleared only if the view still points at this holder. A holder
                // attached later is left in place.
                if (ViewCompositionHolder.get(view) === holder) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
            Unit
        }
        23 -> {
            (receiver as StateSource).collect(ActionCollector(input, 1))
        }
        24 -> {
            val loopScope = scope as CoroutineScope
            val holder = input as FrameHolder
            while (loopScope.isActive) {
                if (coroutineContext[AnimationPolicy.Key] != null) {
                    throw ClassCastException()
                }
                FrameClocks.of(coroutineContext).withFrameNanos(PopupFrameAction)
                // The old coordinates are read first because getLocationOnScreen overwrites this
                // same array. update() then runs only when the view has actually moved.
                val location = holder.location
                val x = location[0]
                val y = location[1]
                holder.view.getLocationOnScreen(location)
                if (x != location[0] || y != location[1]) {
                    holder.update()
                }
            }
            Unit
        }
        25 -> {
            (receiver as AccountCheckWorker).accountSync.api.updateFirebaseToken(
                UpdateFirebaseTokenRequest(input as String)
            )
            Unit
        }
        26 -> {
            PointerGestures.awaitEach(scope as LogFileFilter, GestureHandler(2, input as PressTarget, null))
            Unit
        }
        27 -> {
            val database = receiver as RoomDatabase
            // The result of useConnection is returned. The false argument is passed through as
            // given.
            database.useConnection(false, ConnectionBlock(database, input as Function1<*, *>, null))
        }
        28 -> {
            val component = receiver as ComponentEntryPointB
            // Waits one frame before reading items. A null result returns Unit without collecting
            // anything.
            FrameClocks.of(coroutineContext).withFrameNanos(FrameCallback(SelectionFrameAction))
            val items = component.items()
            if (items == null) {
                Unit
            } else {
                (items as SharedSource).collect(ActionCollector(input, 2))
            }
        }
        else -> {
            val animator = input as ProgressHolder
            (receiver as Job?)?.cancelAndJoin()
            try {
                // Alternates full and empty every 500 ms, one second per cycle, until cancelled.
                while (true) {
                    animator.bar.progress = 1f
                    delay(500)
                    animator.bar.progress = 0f
                    delay(500)
                }
            } finally {
                // Runs on cancellation too, so the bar always ends empty.
                animator.bar.progress = 0f
            }
        }
    }
}
