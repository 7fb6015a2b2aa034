package app.viewmodel2

import androidx.lifecycle.ViewModel

/** View model of a league's events and outrights, shared by the sport and region screens. */
class LeagueViewModel : ViewModel() {
    val refreshTrigger = androidx.lifecycle.MutableLiveData<Unit>()
    val leaguesData = androidx.lifecycle.MutableLiveData<Any?>()
    val ixdalorData = androidx.lifecycle.MutableLiveData<Any?>()
    val expandedOutrights = HashSet<Long>()

    /** Folds the outright [id] in or out. */
    fun toggleOutright(id: Long) {
        if (!expandedOutrights.remove(id)) expandedOutrights.add(id)
    }
}
