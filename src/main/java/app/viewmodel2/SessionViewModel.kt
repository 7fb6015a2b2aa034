package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.support.SessionEventPublisher
import kotlinx.coroutines.launch
import session.flow.OwnerHolder

/** Publishes the events of the running session (log-in, log-out, time-outs) to the session's owner. */
class SessionViewModel(
    val sessionEventPublisher: SessionEventPublisher,
    val ownerHolder: OwnerHolder
) : ViewModel() {

    fun publishEvent(content: String?) {
        viewModelScope.launch { sessionEventPublisher.publishEvent(content) }
    }
}
