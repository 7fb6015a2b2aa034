/*
 * Packs many small coroutine jobs into one suspend function object: the integer kind picks one
 * branch of invoke, and receiver is the object that branch works on. Each branch casts receiver to
 * the type it expects, so pairing a kind with the wrong receiver fails with ClassCastException
 * when the task runs, not when it is built. Many branches wait a fixed delay and then refresh,
 * reconnect, reload or redraw their receiver. Some instead return the result of a single load,
 * refresh, update or await call. Only kind 0 reads index, which the other constructors set to 0.
 */
package app.dispatch

import app.setup.AccountRepository
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import balance.BalanceViewModel
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketPaymentButtonStreamWidget
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketPaymentButtonWidget
import pelladex.PellaDexAdapter
import app.coroutines.BetRepository
import bets.HistoryHolder
import betsettings.BetSettingsBottomSheet
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.ConfigRepository
import app.diff.OnSelectedCountry
import countrypicker.CountryPickerView
import countrypicker.YggService
import coroutines.ScopedTimerTask
import databinding.WidgetBetBuilderBinding
import events.ProfitEvent
import feed.FeedForwarder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import pipeline.RequestPipeline
import profit.ProfitDialogViewModel
import app.data.flows.LifetimeProfitState
import profitstate.ValueHolder
import registration.RegistrationWord
import settings.SettingsRepository
import socket.JackpotFeedListener
import sports.SportsDataSource
import startup.ConfigLoader
import startup.StartupCoordinator
import sync.SyncDelay
import timer.TimerTask
import usecase.UseCase
import galvebex.GalveBexController
import galvebex.GalveBexFragment
import wallet.AccountCoordinator

/**
 * Runs the small coroutine task selected by [kind] against [receiver].
 */
class SuspendTaskContinuation private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val index: Int
) : suspend (Any?) -> Any? {

    /**
     * Builds a task without an index, for any kind other than 0.
     */
    constructor(kind: Int, receiver: Any?) : this(kind, receiver, 0)

    /**
     * Takes a continuation as well as kind and receiver, and otherwise builds the same task as the
     * two-argument constructor.
     */
    constructor(kind: Int, receiver: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(kind, receiver, 0)

    /**
     * Builds the kind 0 task, which moves controller to stage index.
     */
    constructor(controller: TaskRunController, index: Int) : this(0, controller, index)

    /**
     * The scope argument is not read by any branch; every branch returns Unit or the result of the
     * one call it forwards.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val task = receiver as TaskRunController
                val stage = task.stage
                // The stage flow is cancelled only when the stage really changes: with index 2 and
                // a current pair of (2, 0) it keeps running, but (1, 0) or (2, 3) cancel it.
                if (stage.first.value() != index || stage.second.value() != 0) {
                    task.stageFlow.cancel()
                }
                // Resets the stage to (index, 0), clears any pending key and cancels the
                // controller's current job, so work from the previous stage does not carry on.
                stage.start(index, 0)
                stage.pendingKey = null
                task.job?.cancel()
                return kotlin.Unit
            }
            1 -> {
                val self = receiver as StartupCoordinator
                delay(1500)
                (self.configSource as ConfigLoader).refreshConfig()
                (self.settingsSource as SettingsRepository).sync()
                return kotlin.Unit
            }
            2 -> {
                val forwarder = receiver as FeedForwarder
                return forwarder.client.o()
            }
            3 -> {
                val jackpotFeedListener = receiver as JackpotFeedListener
                // Backs off after repeated rebuilds: the first six retries wait 100 ms, but once
                // rebuildCount reaches 6 every later retry waits 30 seconds.
                delay(if (jackpotFeedListener.rebuildCount > 5) 30000L else 100L)
                // An error state skips the rebuild, so rebuildCount only grows when a reconnect is
                // actually attempted.
                if (!jackpotFeedListener.isError) {
                    jackpotFeedListener.rebuildCount++
                    jackpotFeedListener.socketState?.cancelAll(1000, null)
                    jackpotFeedListener.socketState?.socket?.cancel()
                    jackpotFeedListener.socketState = null
                    jackpotFeedListener.connect()
                }
                return kotlin.Unit
            }
            4 -> {
                val socketService = receiver as app.jackpot.SocketManager
                // Unlike the jackpot listener, this counter is increased on every run, so the
                // delay becomes 30 seconds from the eleventh run on.
                delay(if (socketService.refreshAttempts > 9) 30000L else 100L)
                socketService.refreshAttempts++
                socketService.unregisterChannelListeners()
                socketService.socket = null
                socketService.initSocket()
                // Channels are reopened after initSocket() because the listeners of the old
                // socket were unregistered above.
                socketService.connectChannels((socketService.socketFactory.holder as ValueHolder).value() as Boolean)
                return kotlin.Unit
            }
            5 -> {
                val useCase = receiver as UseCase
                return useCase.reloadSession()
            }
            6 -> {
                val coordinator = receiver as AccountCoordinator
                return (coordinator.accountRepository as AccountRepository).update()
            }
            7 -> {
                val galveBexFragment = receiver as GalveBexFragment
                delay(200)
                // Scrolls to the top before redrawing all rows, 200 ms after the task starts.
                galveBexFragment.binding.recycler.scrollToPosition(0)
                galveBexFragment.adapter?.notifyDataSetChanged()
                return kotlin.Unit
            }
            8 -> {
                val controller = receiver as GalveBexController
                delay(500)
                controller.fetch()
                return kotlin.Unit
            }
            9 -> {
                val betSettingsBottomSheet = receiver as BetSettingsBottomSheet
                delay(100)
                // The null check below skips the resize when the dialog has no view with the
                // design_bottom_sheet id.
                val bottomSheetInternal = (betSettingsBottomSheet.dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheetInternal != null) {
                    // Sets the peek height to the full screen height, so the collapsed sheet
                    // already shows its whole content.
                    BottomSheetBehavior.from(bottomSheetInternal).peekHeight =
                        betSettingsBottomSheet.resources.displayMetrics.heightPixels
                }
                return kotlin.Unit
            }
            // Collects the flow with no action, so it suspends until the flow completes and runs
            // only for the flow's side effects.
            10 -> {
                (receiver as Flow<*>).collect()
                return kotlin.Unit
            }
            11 -> {
                val holder = receiver as HistoryHolder
                holder.accountUseCase.load()
                holder.profitUseCase.fetch(FetchLifetimeNetProfitValue(true))
                holder.bets.fetch(null)
                // The account load, the lifetime profit fetch and the bets fetch run in this
                // order, and the result of the repository update is returned.
                return holder.accountRepository.update()
            }
            12 -> {
                return ((receiver as UseCase).source as BetRepository).refresh()
            }
            13 -> {
                // Suspends until the deferred value is ready and returns it, or rethrows its
                // failure.
                return (receiver as Deferred<*>).await()
            }
            14 -> {
                return ((receiver as ConfigRepository).sportsSource as SportsDataSource).load()
            }
            15 -> {
                val self = receiver as RegistrationWord
                delay(500)
                self.dismiss()
                return kotlin.Unit
            }
            16 -> {
                val binding = receiver as WidgetBetBuilderBinding
                delay(500)
                val adapter: RecyclerView.Adapter<*>? = binding.recyclerViewItems.adapter as PellaDexAdapter?
                adapter?.notifyDataSetChanged()
                return kotlin.Unit
            }
            17 -> {
                val timerTask = receiver as TimerTask
                // coroutineScope returns only after every coroutine started by the timer task's
                // block has finished.
                coroutineScope(ScopedTimerTask(5, timerTask, null))
                return kotlin.Unit
            }
            18 -> {
                // Waits one full initialDelay before checking whether the database has been idle.
                delay((receiver as RequestPipeline).initialDelay)
                val pipeline = receiver as RequestPipeline
                synchronized(pipeline.lock) {
                    // The database closes only if no use has happened for at least initialDelay
                    // since lastUseTime and no references are held. With a 10000 ms delay, a use
                    // 4000 ms before this check keeps it open.
                    if (SystemClock.uptimeMillis() - pipeline.lastUseTime.get() >= pipeline.initialDelay &&
                        pipeline.refCount.get() == 0
                    ) {
                        // The callback runs before the database is closed, and a missing callback
                        // aborts the close with IllegalStateException.
                        val onAutoClose = pipeline.onAutoClose
                            ?: throw IllegalStateException("onAutoCloseCallback is null but it should  have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568")
                        onAutoClose.invoke()
                        val database = pipeline.database
                        if (database != null && database.isOpen) {
                            database.close()
                        }
                        // The field is cleared even when the database was already closed, so the
                        // next use has to open it again.
                        pipeline.database = null
                    }
                }
                return kotlin.Unit
            }
            19 -> {
                val self = receiver as ProfitDialogViewModel
                // Emits a profit event with no payload and type 2 on the shared events flow.
                self.profitState.events.emit(ProfitEvent(null, 2))
                return kotlin.Unit
            }
            20 -> {
                val self = receiver as TicketPaymentButtonStreamWidget
                delay(700)
                self.refresh()
                return kotlin.Unit
            }
            21 -> {
                val self = receiver as TicketPaymentButtonWidget
                delay(700)
                self.refresh()
                return kotlin.Unit
            }
            22 -> {
                val state = (receiver as UseCase).source as LifetimeProfitState
                delay(10000)
                val profit = state.lifetimeNetProfit ?: return kotlin.Unit
                // Changes a copy and passes the copy to the setter, so the object stored in the
                // state is not changed in place. If no profit is set after the 10 second wait,
                // nothing happens.
                val ui = profit.copy()
                ui.enableFetch = true
                state.setLifetimeNetProfit(ui, null)
                return kotlin.Unit
            }
            23 -> {
                val self = receiver as ProfitDialogViewModel
                val profit = self.profitState.lifetimeNetProfit
                if (profit != null) {
                    // Changes the stored profit object directly and then sets it again.
                    profit.showDialog = false
                    self.profitState.setLifetimeNetProfit(profit)
                }
                return kotlin.Unit
            }
            24 -> {
                val self = receiver as CountryPickerView
                delay(600)
                // Requires countries to have at least one entry, or the lookup throws
                // IndexOutOfBoundsException. A first country with no codes sends an empty string
                // as its code.
                self.event?.invoke(
                    OnSelectedCountry(
                        if (self.countries[0].countryCodes.isNotEmpty()) self.countries[0].countryCodes[0] else "",
                        self.countries[0].numericCode
                    )
                )
                return kotlin.Unit
            }
            25 -> {
                delay(30000)
                // Clears the global SyncDelay flag after 30 seconds, before the view is shown.
                SyncDelay.enabled = false
                val self = receiver as YggService
                self.show(true)
                return kotlin.Unit
            }
            26 -> {
                return ((receiver as UseCase).source as UseCase).load()
            }
            27 -> {
                delay(1000)
                (receiver as BalanceViewModel).betRepository.refresh()
                return kotlin.Unit
            }
            28 -> {
                delay(1000)
                ((receiver as AccountCoordinator).betRepository as BetRepository).refresh()
                return kotlin.Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here and is treated as an account repository
                // receiver.
                delay(1000)
                ((receiver as AccountRepository).betRepository as BetRepository).refresh()
                return kotlin.Unit
            }
        }
    }
}
