package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.coroutines.BetRepository
import app.setup.AccountRepository
import app.leagues.SportsUseCase
import app.leagues.CouponUseCase
import app.leagues.MatchUseCase
import app.leagues.LeagueNameLoader
import app.bets.BetUseCase
import app.coroutines.ProviderUseCase as ProfileUseCase
import jalsano.VirtualEventUseCase
import betslip.BetSlipRepository
import app.bonus.BonusRepository

/**
 * Many dependencies share a type; each switchMap reaches them through BettingSwitchMapper with an
 * index from 0 to 9.
 */
class BettingViewModel(
    val profitRepository: BetRepository,
    val profileUseCase: ProfileUseCase,
    val betUseCase: BetUseCase,
    val sportsUseCase: SportsUseCase,
    val eventListUseCase: VirtualEventUseCase,
    val liveEventUseCase: VirtualEventUseCase,
    val outrightUseCase: VirtualEventUseCase,
    val virtualUseCase: VirtualEventUseCase,
    val resultUseCase: VirtualEventUseCase,
    val couponUseCase: CouponUseCase,
    val accountRepository: AccountRepository,
    val ticketUseCase: CouponUseCase,
    val lifetimeProfitRepository: BetRepository,
    val balanceUseCase: ProfileUseCase,
    val sportsFeedUseCase: SportsUseCase,
    val settingsUseCase: ProfileUseCase,
    val standingsRepository: BetRepository,
    val favoritesUseCase: ProfileUseCase,
    val promotionUseCase: VirtualEventUseCase,
    val netProfitRepository: BetRepository,
    val matchUseCase: MatchUseCase,
    val ticketManager: BetSlipRepository,
    val preferenceStore: BonusRepository,
    val marketUseCase: MatchUseCase,
    val bonusUseCase: LeagueNameLoader,
    val rewardUseCase: VirtualEventUseCase,
    val betSlipUseCase: BetUseCase,
    val cashoutUseCase: BetUseCase
) : ViewModel() {

    val loadingState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()
    val ticketState = MutableLiveData<Any>()
    val eventIdTrigger = MutableLiveData<Any>()
    @JvmField
    val lifetimeProfitTrigger = MutableLiveData<Any>()
    @JvmField val profileTrigger = MutableLiveData<Any>()
    val sportTrigger = MutableLiveData<Any>()
    val standingsTrigger = MutableLiveData<Any>()
    val promoTrigger = MutableLiveData<Any>()
    val matchTrigger = MutableLiveData<Any>()
    val bonusState = MutableLiveData<Any>()
    val balanceState = MutableLiveData<Any>()
    val settingsState = MutableLiveData<Any>()

    /**
     * switchMap re-runs mapper 0 for each new value of profileTrigger and drops the source made
     * for the previous value.
     */
    val profileResult: LiveData<Any> = profileTrigger.switchMap(BettingSwitchMapper(this, 0))

    init {
        // Mapped source that is never exposed.
        val localProfileTrigger = MutableLiveData<Any>()
        // The result is discarded and this trigger is local, so mapper 1 never runs; init blocks
        // run in declaration order, interleaved with property initializers.
        localProfileTrigger.switchMap(BettingSwitchMapper(this, 1))
    }

    /**
     * Declared after the first init block, so this property is built after it.
     */
    val eventResult: LiveData<Any> = eventIdTrigger.switchMap(BettingSwitchMapper(this, 2))

    init {
        // Mapped source that is never exposed.
        val localTrigger = MutableLiveData<Any>()
        // Same as above: mapper 3 is attached to a trigger nothing can reach.
        localTrigger.switchMap(BettingSwitchMapper(this, 3))
    }

    /**
     * Each public result stays inactive until observed; mappers 4 to 8 run only while something
     * observes them.
     */
    val lifetimeProfitResult: LiveData<Any> = lifetimeProfitTrigger.switchMap(BettingSwitchMapper(this, 4))
    val sportResult: LiveData<Any> = sportTrigger.switchMap(BettingSwitchMapper(this, 5))
    val standingsResult: LiveData<Any> = standingsTrigger.switchMap(BettingSwitchMapper(this, 6))
    val promoResult: LiveData<Any> = promoTrigger.switchMap(BettingSwitchMapper(this, 7))
    val matchResult: LiveData<Any> = matchTrigger.switchMap(BettingSwitchMapper(this, 8))

    val ticketNumber = MutableLiveData<Any>()
    /**
     * Mapper 9 re-runs whenever ticketNumber changes.
     */
    val ticketData: LiveData<Any> = ticketNumber.switchMap(BettingSwitchMapper(this, 9))

    // Keno, virtual and racing reads of the LiveData blocks (LiveDataBuilder cases 24 to 29); the DI (ProviderFactory case 43) sets it.
    lateinit var apiUseCase: ApiUseCase
    val kenoOtherGamesUseCase: ApiUseCase get() = apiUseCase
    val virtualEventsUseCase: ApiUseCase get() = apiUseCase
    val selectionsUseCase: ApiUseCase get() = apiUseCase
    val nextEventUseCase: ApiUseCase get() = apiUseCase
    val eventsUseCase: ApiUseCase get() = apiUseCase

    /** Id of the racing event a GalveBex selection opened. */
    val racingEventIdLiveData = MutableLiveData<Long>()

    /** Selects [selectionName] of [event]; a [resource.Success] carries the id of the event to open, or null. */
    suspend fun selectGalveBexEvent(event: be.evvaria.meridianbet.core.modelui.GalveBexUI, selectionName: String): resource.Resource<Long?> =
        when (val result = apiCall { apiUseCase.repository.api.selectGalveBexEvent(event.id, selectionName) }) {
            is resource.Success -> resource.Success(result.data?.takeIf { it.isJsonPrimitive }?.asLong)
            else -> result as resource.Resource<Long?>
        }

    /** Reloads the event shown, by posting its id trigger again. */
    fun reloadGalveBex() {
        eventIdTrigger.value?.let { eventIdTrigger.postValue(it) }
    }

    // Lucky Six (luckydraw.ConfigManager): the numbers picked, the number of draws they play and the
    // last draws' results.
    @JvmField var luckySixNumbers: List<Int> = emptyList()
    @JvmField var luckySixDraws: Int = 1
    val luckySixResults = MutableLiveData<List<be.evvaria.meridianbet.core.modelui.LuckySixResultUI>>()

    fun loadLuckySixResults() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            try {
                luckySixResults.postValue(accountRepository.getLuckySixResults())
            } catch (e: Exception) {
                errorState.postValue(e)
            }
        }
    }

    // Keno and Lucky Six (KenoBallsLoader, KenoBallSelectionLambda): the balls, the first events'
    // ids, and the use cases they read under these names.
    val ballsLiveData = MutableLiveData<Any>()
    val luckySixLiveData = MutableLiveData<Any>()
    val kenoLiveData = MutableLiveData<Any>()
    val jalsaNoUseCase: VirtualEventUseCase get() = virtualUseCase
    val virtualEventUseCase: VirtualEventUseCase get() = virtualUseCase

    /** Stores the coming draws of [subtype] (KENO, LUCKY6) the server gives in the virtual_event table the draw ids are read from. */
    suspend fun saveVirtualDraws(subtype: String) {
        val draws = apiUseCase.repository.api.getVirtualDraws(subtype).asJsonArray.map {
            com.google.gson.Gson().fromJson(it, be.evvaria.meridianbet.core.room.model.VirtualEventModel::class.java)
        }
        virtualUseCase.saveVirtualEvents(be.evvaria.meridianbet.core.usecase.model.SaveVirtualEventValue(draws))
    }

    // Virtual racing (app.galvebex): the races the race list loaded (GalveBexResultHandler posts them
    // here for the racing screen), the race shown, and the last racing bet put on the ticket.
    @JvmField val virtualRacesLiveData = MutableLiveData<List<Any?>>()
    val galveBexRaces = MutableLiveData<List<be.evvaria.meridianbet.core.modelui.GalveBexUI>>()
    val selectedGalveBex = MutableLiveData<be.evvaria.meridianbet.core.modelui.GalveBexUI?>()
    val galveBexTicketResult = MutableLiveData<resource.Resource<com.google.gson.JsonElement>>()

    fun loadGalveBexRaces() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            when (val races = fetchGalveBexRaces()) {
                is resource.Success -> galveBexRaces.postValue(races.data)
                else -> errorState.postValue(races)
            }
        }
    }

    /** Puts the runners picked ([cars], in the order of the places) of race [raceId] on the ticket. */
    fun addGalveBexToTicket(eventId: Long, raceId: Long, cars: List<String>) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            // The bet slip has no ticket id or token before it is placed: 0 and "".
            galveBexTicketResult.postValue(apiCall {
                SetGalveBexSelectionsJob(betSlipRepository).setGalveBexSelectionsJob(eventId.toInt(), raceId.toInt(), cars.joinToString(","), 0L, "")
                com.google.gson.JsonNull.INSTANCE
            })
        }
    }

    // Virtual sports (hilt.fragment.JalsaNoFragment): the coming virtual events (LiveDataBuilder case
    // 25) and the selections of the one shown (case 26), each a one-shot Event2 of the server's answer.
    val virtualEventsTrigger = MutableLiveData<Unit>()
    val virtualEvents: LiveData<Any?> = virtualEventsTrigger.switchMap {
        androidx.lifecycle.liveData { LiveDataBuilder(this@BettingViewModel, null, 25).invoke(this) }
    }
    val virtualSelectionsTrigger = MutableLiveData<be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue>()
    val virtualSelections: LiveData<Any?> = virtualSelectionsTrigger.switchMap { value ->
        androidx.lifecycle.liveData { LiveDataBuilder(this@BettingViewModel, value, 26).invoke(this) }
    }
}
