package be.evvaria.meridianbet.shared.ui.view.match.stream

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.StreamApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.CredentialNotAvailable
import resource.Success
import state.Event2

/** The live streams of an event, from the stream API ([streams]: a Success with the JSON list, or the failure). */
class StreamViewModel(val streamApi: StreamApi) : ViewModel() {

    val streams = MutableLiveData<Event2>()

    fun loadStreams(eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                val response = streamApi.getStreams(eventId).execute()
                if (response.isSuccessful) Success(response.body()) else CredentialNotAvailable(retrofit2.HttpException(response))
            } catch (e: Exception) {
                CredentialNotAvailable(e)
            }
            streams.postValue(Event2(result))
        }
    }
}
