package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import api.MainApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import session.SessionState

/** The casino tournaments screen's state: the details of the chosen tournament go to [tournamentDetails]. */
class CasinoNavState() : ViewModel() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    /** The REST API (set by the DI wiring, as MainViewModel's repository is). */
    var api: MainApi = app.di.AppComponent.mainApi()

    val tournamentDetails = MutableLiveData<Any?>()

    /** The tournament host's calls (CasinoTournamentFetcher's `tournamentApi.load`). */
    var tournamentApi: remote.TournamentRemoteSource = app.di.AppComponent.current.tournamentRemoteSourceProvider.get() as remote.TournamentRemoteSource

    /** Each page of the chosen tournament's top performers, as it came. */
    val tournamentState = MutableLiveData<state.Event2>()

    /** The chosen tournament, and its games and providers once its details have loaded. */
    val selectedTournament = MutableLiveData<Any?>()
    var games: List<Any?> = emptyList()
    var providers: List<Any?> = emptyList()

    /** Loads page [page] ([pageSize] players) of tournament [tournamentId]'s top performers into [tournamentState]. */
    fun loadTopPerformers(tournamentId: Int, page: Int, pageSize: Int) {
        viewModelScope.launch { CasinoTournamentFetcher(this@CasinoNavState, tournamentId, page, pageSize).invoke(this) }
    }

    /** The tournaments search bar's open flag (its cancel action ResetFlagAction clears it). */
    @JvmField
    val flagState: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)

    companion object {
        /** The signed-in player's id, read when a tournament task runs. */
        @JvmStatic
        fun currentPlayerId(): String = SessionState.playerId
    }
}
