package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import api.MainApi
import androidx.lifecycle.ViewModel
import session.SessionState

/** The casino tournaments screen's state: the details of the chosen tournament go to [tournamentDetails]. */
class CasinoNavState : ViewModel() {

    /** The REST API (set by the DI wiring, as MainViewModel's repository is). */
    lateinit var api: MainApi

    val tournamentDetails = MutableLiveData<Any?>()

    companion object {
        /** The signed-in player's id, read when a tournament task runs. */
        @JvmStatic
        fun currentPlayerId(): String = SessionState.playerId
    }
}
