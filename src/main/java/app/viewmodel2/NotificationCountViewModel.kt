package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.support.BalanceMonitor
import app.account.support.SessionEventPublisher
import kotlinx.coroutines.launch

/** Counts the notifications received in this session and publishes each one as a session event. */
class NotificationCountViewModel(
    val sessionEventPublisher: SessionEventPublisher,
    val balanceMonitor: BalanceMonitor
) : ViewModel() {

    val count = MutableLiveData(0)

    fun onNotification(content: String?) {
        count.value = (count.value ?: 0) + 1
        viewModelScope.launch { sessionEventPublisher.publishEvent(content) }
    }

    fun clear() {
        count.value = 0
    }
}
