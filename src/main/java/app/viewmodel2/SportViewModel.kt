package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import state.Event2
import repository.SportRepository

/** One sport's offer (SportFetchJob posts it to [sportLiveData]). */
class SportViewModel(val sportRepository: SportRepository) : ViewModel() {
    val sportLiveData = MutableLiveData<Event2>()
    var loading = false
    /** Whether the last fetch was of the live offer. */
    var isLive = false

    fun onSportsFetched(isLive: Boolean) {
        this.isLive = isLive
    }
}
