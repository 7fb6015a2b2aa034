package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import state.Event2

/** switchMap body of [LobbyViewModel]: kind 0 loads the games of the chosen category, kind 1 those matching the search text. */
class GamesSwitchMapper(private val viewModel: LobbyViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {

    override fun invoke(value: Any?): LiveData<Any?> = liveData {
        val request = if (kind == 0) GetSportRequest(value, false, null, true) else GetSportRequest(null, false, value, true)
        emit(Event2(viewModel.gamesRepository.fetchSport(request)))
    }
}
