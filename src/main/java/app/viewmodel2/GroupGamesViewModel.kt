package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** The grouped games' two update streams, each posted through [DelayedPostScope]'s debounce job. */
class GroupGamesViewModel : ViewModel() {
    val primaryUpdates = MutableLiveData<Any?>()
    val secondaryUpdates = MutableLiveData<Any?>()
    var primaryJob: Job? = null
    var secondaryJob: Job? = null
}
