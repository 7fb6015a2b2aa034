package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import api.MainApi
import androidx.lifecycle.ViewModel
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

    companion object {
        /** The signed-in player's id, read when a tournament task runs. */
        @JvmStatic
        fun currentPlayerId(): String = SessionState.playerId
    }
}
