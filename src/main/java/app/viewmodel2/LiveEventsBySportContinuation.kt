/*
 * Adds to LiveSportViewModel a load of one sport's live events, which is posted with errorState
 * through LiveDataUtils off the main thread.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.livedata.LiveDataUtils
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun LiveSportViewModel.getLiveEventsBySport(sportId: Long) = viewModelScope.launch(Dispatchers.Default) {
    LiveDataUtils.postResource(betRepository.getLiveEventsBySport(GetLiveEventsBySportValue(sportId)), errorState)
}
