package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.LiveEventsService as LiveEventsMapper
import app.polling.ArenaStreamPoller as AnalyticsTracker
import app.polling.TicketReportPoller as FetchAndSaveGameHistoryPoller
import app.polling.DeltaSyncPoller as Poller
import app.polling.EventPoller as TicketRepository
import app.polling.LiveEventsPoller as UpdateCasinoMenuPoller
import app.setup.AccountRepository as UserPreferences
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue
import resource.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each public load or update method starts its own coroutine on Dispatchers.Default in
 * viewModelScope, so all of them are cancelled when the ViewModel is cleared.
 */
class TicketViewModel3(
    val ticketReportUseCase: Poller,
    val ticketByIdUseCase: Poller,
    val ticketRepository: TicketRepository,
    @JvmField val userPreferences: UserPreferences,
    @JvmField val liveEventsMapper: LiveEventsMapper,
    @JvmField val liveEventsMapper2: LiveEventsMapper,
    val casinoRepository: UpdateCasinoMenuPoller,
    val paymentRepository: TicketRepository,
    val directPlayRepository: FetchAndSaveGameHistoryPoller,
    val settingsUseCase: Poller,
    val balanceUseCase: Poller,
    val analyticsTracker: AnalyticsTracker,
    val sessionUseCase: Poller,
    val configUseCase: Poller,
) : ViewModel() {

    // Job references
    var pollingJob: Job? = null
    /**
     * These Job fields start as null, and this class never assigns them.
     */
    var reportJob: Job? = null
    var liveEventsJob: Job? = null
    var casinoJob: Job? = null
    var paymentsJob: Job? = null
    var searchJob: Job? = null
    var directPlayJob: Job? = null
    var submitJob: Job? = null
    var refreshJob: Job? = null
    var modalJob: Job? = null

    /** The event poll (StandardDeltaFetchCoroutine case 0, run in [pollingJob]). */
    val eventPoller: TicketRepository get() = ticketRepository

    /** The league and delta polls (StandardDeltaFetchCoroutine cases 1 and 2, run in [reportJob]). */
    val deltaSyncPoller: Poller get() = ticketReportUseCase
    val standardPoller: Poller get() = ticketReportUseCase

    /**
     * The launched coroutine returns right away, so calling this method does nothing visible.
     */
    fun loadInitialConfig() {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    fun loadLiveEventsBySport(sportId: Long) {
        viewModelScope.launch(Dispatchers.Default) {
            postLiveEvents(sportId)
        }
    }

    /** The match dropdown's rows (SingleEventFragment's EventsAdapter): the live events of the shown event's sport. */
    val events = MutableLiveData<Any?>()

    /** Loads the live events of [sportId] (GET events/live) into [events]: a header for each league, each event with its score. */
    suspend fun postLiveEvents(sportId: Long) {
        val live = casinoRepository.sportSource.fetchLive(GetLiveEventsBySportValue(sportId))
        if (live is Success) events.postValue(tasks.dropDownRows(live.data))
    }

    /** The sport of the event [eventId] (GET events/event), or null when it can't be loaded. */
    suspend fun sportOf(eventId: Long): Long? =
        (casinoRepository.sportSource.update(UpdateEventHeaderValue(eventId, 0)) as? Success)?.data?.asJsonObject?.get("sportId")?.asLong

    fun loadPaymentMethods() {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }


    fun loadCasinoSearch() {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    fun updateSportFilter(sportId: Long, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    fun submitTicket(realMoneyEnabled: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    fun loadTickets(gameTypeId: Long, timeFilter: Long, isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    fun loadTicketsWithDelay(gameTypeId: Long, delayMs: Long, isInitialLoad: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    fun setDirectPlayEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    /** Starts (or, with false, stops) the polling of the report of the ticket shown on the details screen. */
    fun updateIsReportSubscribed(isSubscribed: Boolean, ticket: FetchAndSaveTicketReportByIdModel) {
        viewModelScope.launch(Dispatchers.Default) {
            refreshDirectPlayJob(isSubscribed, ticket)
        }
    }

    fun setCasinoSearchModal(shown: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    companion object {

        /**
         * Loads tickets with gameTypeId -1 and timeFilter 0 as a normal, non-refresh load.
         */
        @JvmStatic
        fun reloadWithDefaults(vm: TicketViewModel3) = vm.loadTickets(-1L, 0L, isRefresh = false)

        /**
         * Asks loadTicketsWithDelay for an 8000 ms delay (8 seconds) with gameTypeId -1, marked as
         * not the first load.
         */
        @JvmStatic
        fun reloadWithDelay(vm: TicketViewModel3) = vm.loadTicketsWithDelay(-1L, 8000L, isInitialLoad = false)

    }

    // Sport screen (SportFragment2) and single event screen (SingleEventFragment).
    var subscribedId: Long = -1L
    val liveEventsPoller = LiveEventsPoller()

    /** Polls the offer of [id] every [intervalMs]; [immediate] loads once at once. */
    fun startPolling(id: Long, intervalMs: Long, immediate: Boolean) {
        stopPolling()
        pollingJob = viewModelScope.launch(Dispatchers.Default) {
            if (!immediate) kotlinx.coroutines.delay(intervalMs)
            while (true) {
                // The open match dropdown (liveEventsPoller holds its load) is refreshed.
                if (liveEventsPoller.job != null) sportOf(id)?.let { loadLiveEventsBySport(it) }
                kotlinx.coroutines.delay(intervalMs)
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    fun setSubscribed(id: Long, subscribed: Boolean) {
        subscribedId = if (subscribed) id else -1L
    }

    fun fetch(eventId: Long, intervalMs: Long, immediate: Boolean) = startPolling(eventId, intervalMs, immediate)

    fun startStream(eventId: Long, intervalMs: Long, immediate: Boolean) = startPolling(eventId, intervalMs, immediate)

    fun reloadWithDefaults() = stopPolling()

    /** Loads the events of the match dropdown of [eventId]: the live events of its sport; the poller refreshes them while it is open. */
    fun loadEvents(eventId: Long) {
        liveEventsPoller.job?.cancel()
        liveEventsPoller.job = viewModelScope.launch(Dispatchers.Default) { sportOf(eventId)?.let { postLiveEvents(it) } }
    }

    /** The refresh of the match dropdown events. */
    class LiveEventsPoller {
        var job: Job? = null

        fun cancelAutoRefresh() {
            job?.cancel()
            job = null
        }
    }

    // Home screen (HomeFragment.onStart): casino history, all casino data and the jackpot feed.
    fun getHistoryData() {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    fun getAllData() {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    fun monitorJackPot() {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }
}
