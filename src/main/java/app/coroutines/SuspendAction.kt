/*
 * Runs one of twelve small suspend actions, chosen by an integer kind. Each branch casts the
 * stored receiver and input to the types it expects, then calls into repositories, view models or
 * jackpot feed subscribers. Kind, receiver, input and section id are fixed at construction, so an
 * instance repeats the same action on every call. Most branches return Unit. The block-forwarding
 * kinds and kind 18 return what the called code returns, and the fallback branch suspends until it
 * is cancelled.
 */
package app.coroutines

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.account.Analytics
import app.account.support.AccountCheckWorker
import app.config.ConfigRepository
import app.coroutines2.ProgressHolder
import app.format.DateFormatter
import app.format.AmountFormatter
import app.games.GameStore
import app.jackpot.JackpotFeedSubscriber
import app.media.AudioRecorderHolder
import app.settings.CountTracker
import app.settings.SliderSizes
import androidx.compose.runtime.State as LiveStateHolder
import app.data.flows.AccountSyncManager as AccountSyncRepository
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
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
    /**
     * A mismatched kind and receiver fails with ClassCastException at the first cast. Unlisted
     * kinds such as 4, 5 or 8 fall through to the pulsing branch.
     */
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val update = receiver as CheckInUpdateValue
            // Only a flow with exactly this name is re-emitted, as a copy whose first field is
            // replaced by "FAILED". Updates for other flows are dropped.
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
            // A missing template id becomes -1 and a missing name an empty string. A null win date
            // is formatted as the current date in day/month/year form.
            val list = ArrayList<ExpanseJackpotUI>()
            // A null response, data or jackpot list leaves the list empty, and that empty list is
            // still published to the channel.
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
        6 -> {
            val value = (input as LiveStateHolder<*>).value as List<*>
            val count = CountTracker.getCount(88888888)
            // Total width is the fixed item size times the tracked count, so a fixed size of 120
            // and a count of 4 give 480.
            val size = SliderSizes.getSize("DEFAULT_FIXED") * count
            val fixedSize = SliderSizes.getSize("DEFAULT_FIXED")
            val viewModel = receiver as CasinoViewModel
            // Loading runs on the IO dispatcher in the view model's scope. This branch returns
            // Unit before the section has loaded, and the load ends if that scope is cancelled.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadSection(sectionId, 88888888, fixedSize, size)
            }
            Unit
        }
        7 -> {
            val list = input as List<CasinoPageUI>
            val viewModel = receiver as FilterViewModel
            // A section id of -1 skips both loads. Otherwise page and content each load for
            // sectionId in separate IO coroutines, with no order between them.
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
        14, 16 -> {
            // The receiver is itself a suspend block, and its result becomes this action's result.
            val block = receiver as suspend (Any?) -> Any?
            block(input)
        }
        15 -> {
            // The ref's element is read when the action runs, so an assignment made after
            // construction is passed on.
            val block = receiver as suspend (Any?) -> Any?
            block((input as Ref.ObjectRef<*>).element)
        }
        17 -> {
            // The account repository is cast to the sync repository to reach its API, and the
            // token string goes unchanged into the request.
            val analytics = receiver as Analytics
            (analytics.accountRepository as AccountSyncRepository).api
                .updateGalleryToken(UpdateAppGalleryTokenRequest(input as String))
            Unit
        }
        18 -> {
            // Unlike most branches, this one returns whatever saveGames returns.
            val model = input as SingleEventModel
            ((receiver as ConfigRepository).gameStore as GameStore).saveGames(
                SaveGameValue(model.games, model.eventModel)
            )
        }
        25 -> {
            (receiver as AccountCheckWorker).accountRepository.api.updateFirebaseToken(
                UpdateFirebaseTokenRequest(input as String)
            )
            Unit
        }
        else -> {
            val animator = input as ProgressHolder
            (receiver as Job?)?.cancelAndJoin()
            try {
                // The bar alternates between full and empty every 500 ms. The loop only ends when
                // cancellation makes delay throw.
                while (true) {
                    animator.bar.progress = 1f
                    delay(500)
                    animator.bar.progress = 0f
                    delay(500)
                }
            } finally {
                // This also runs on cancellation, leaving the bar empty.
                animator.bar.progress = 0f
            }
        }
    }
}
