package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.livedata.LiveDataUtils
import app.state.SubmitState
import be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * The flag is set before the submit call and cleared after posting, so it stays true for the whole
 * call; it is also cleared if the call throws or is cancelled.
 */
fun TicketViewModel.submitTicket(selectedType: Int, isLive: Boolean, isAutoAccept: Boolean) = viewModelScope.launch(Dispatchers.Default) {
    SubmitState.isSubmitting = true
    try {
        LiveDataUtils.postResource(pdfDownloader.submitTicket(SubmitTicketValue(selectedType, isLive, isAutoAccept, false)), loadingLiveData)
    } finally {
        SubmitState.isSubmitting = false
    }
}

// Waits for the pending submission to be cancelled before starting a new one
suspend fun TicketViewModel.debounceSubmitTicket(isLive: Boolean, ticketType: Int, isAutoAccept: Boolean) {
    // Joining after cancel means the previous submit coroutine has fully finished before the next
    // one starts.
    searchJob?.cancelAndJoin()
    searchJob = null
    // The new submission's Job is kept in searchJob, so the next call cancels this one.
    searchJob = submitTicket(ticketType, isLive, isAutoAccept)
}
