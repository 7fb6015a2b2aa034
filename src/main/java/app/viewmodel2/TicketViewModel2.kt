/*
 * Submits a ticket: submitTicket posts a loading event first, then runs the repository call on the
 * IO dispatcher inside viewModelScope and posts the outcome to ticketResult.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.account.Analytics
import app.betting.ResultBetRepository
import state.Event2
import app.livedata.LiveDataUtils
import resource.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketViewModel2(
    val ticketRepository: ResultBetRepository,
    val sessionManager: Analytics,
) : ViewModel() {


    val loadingState = MutableLiveData<Any?>()
    val ticketResult = MutableLiveData<Any?>()

    fun submitTicket(ui: TicketUI) {
        // Set loading state
        loadingState.postValue(Event2(Success(null, true)))

        // Launch suspending repository call
        viewModelScope.launch(Dispatchers.IO) {
            // The coroutine is cancelled when the view model is cleared, and the result is posted
            // from an IO thread, which postValue allows.
            val result = ticketRepository.submit(ui)


            LiveDataUtils.postResult(result, ticketResult)
        }
    }
}
