package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.casino2.TournamentActionLambda
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import kotlinx.coroutines.launch
import remote.TournamentRemoteSource
import state.Event2

/**
 * The casino tournaments list: the tournaments of the chosen status (list by status, a page at a
 * time), the one selected, and joining one (the call to action).
 */
class CasinoTopPerformersViewModel(val tournamentSource: TournamentRemoteSource) : ViewModel() {

    /** The tournament list calls (TournamentActionLambda's `getCasinoTournaments.fetch`). */
    val getCasinoTournaments: TournamentRemoteSource get() = tournamentSource

    /** The join call (TournamentActionLambda's `joinCasinoTournament.join`). */
    val joinCasinoTournament: TournamentRemoteSource get() = tournamentSource

    /** Each list answer, as it came. */
    val tournamentsLiveData = MutableLiveData<Event2>()

    /** Each join answer. */
    val joinResult = MutableLiveData<Event2>()

    /** The tournaments of the current status once a join has refreshed them. */
    var tournaments: List<CasinoTournamentsUI> = emptyList()

    val selectedTournament = MutableLiveData<CasinoTournamentsUI>()

    /** Loads page [page] of the tournaments of [status]. */
    fun fetchTournaments(status: Int, page: Int) {
        categoryId = status
        viewModelScope.launch { TournamentActionLambda(status, page, this@CasinoTopPerformersViewModel).invoke(this) }
    }

    /** Joins tournament [tournamentId], then lists page [page] of the current status again and selects it. */
    fun joinTournament(tournamentId: Int, page: Int) {
        viewModelScope.launch { TournamentActionLambda(this@CasinoTopPerformersViewModel, tournamentId.toString(), page, tournamentId).invoke(this) }
    }

    companion object {
        /** The status whose tournaments were listed last. */
        @Volatile
        private var categoryId = 0

        @JvmStatic
        fun currentCategoryId(): Int = categoryId
    }
}
