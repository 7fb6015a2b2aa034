/*
 * Holds two direct-play helpers: one saves the enabled flag to preferences and reports success,
 * and the other replaces TicketViewModel3's directPlayJob.
 */
package app.viewmodel2

import android.content.SharedPreferences
import app.livedata.LiveDataUtils
import resource.Success
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.UpdateDirectPlayEnableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

fun ReportsViewModel.updateDirectPlayEnabled(isEnabled: Boolean) = viewModelScope.launch(Dispatchers.Default) {
    val value = UpdateDirectPlayEnableValue(enabled = isEnabled)
    (fetchGamesUseCase.localStorage.preferences as SharedPreferences).edit().putBoolean("ENABLE_DIRECT_PLAYING", value.enabled).apply()
    // Success is posted once the write is queued, so apply() may still be pending.
    LiveDataUtils.postResource(Success(Unit, 2), ticketReportResult)
}

suspend fun TicketViewModel3.refreshDirectPlayJob(isRefresh: Boolean, ticketWrapper: FetchAndSaveTicketReportByIdModel) {
        // cancelAndJoin waits for the old job to end, so it has finished before a new one starts.
        directPlayJob?.cancelAndJoin()
        directPlayJob = null
        directPlayRepository.retryEnabled = false
        // With false the method only cancels the job, and directPlayJob is left null.
        if (isRefresh) {
            directPlayJob = viewModelScope.launch(Dispatchers.Default) {
            }
        }
    }
