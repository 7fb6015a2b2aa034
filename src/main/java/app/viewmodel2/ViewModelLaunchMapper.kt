/*
 * Maps an input to a result for CasinoViewModel, with caseIndex choosing the branch, so one class
 * can serve as the function for LiveData transformations or event handlers. Cases 0 and 1 take a
 * GetFavouritesCasinoGamesValue and case 2 a GetCasinoGameByIdValue. Each of these returns a new
 * liveData builder whose block starts once the LiveData has an active observer. Cases 3 to 11 and
 * any other index take a TrackingEvent, launch a TrackingListener on the main dispatcher and
 * return Unit.
 */
package app.viewmodel2

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue

import casino.CasinoGameLiveSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.TrackingEvent

class ViewModelLaunchMapper(val owner: CasinoViewModel, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * An input of the wrong type makes the as cast throw ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val value = input as GetFavouritesCasinoGamesValue
                // A fresh LiveData is built for every input. Cases 0 and 1 differ only in the
                // number passed to FavouritesCasinoLiveSource.
                liveData(block = FavouritesCasinoLiveSource(owner, value, 0))
            }
            1 -> {
                val value = input as GetFavouritesCasinoGamesValue
                liveData(block = FavouritesCasinoLiveSource(owner, value, 1))
            }
            2 -> {
                val value = input as GetCasinoGameByIdValue
                liveData(block = CasinoGameLiveSource(owner, value, 19))
            }
            3 -> {
                val event = input as TrackingEvent
                // viewModelScope cancels the listener when the ViewModel is cleared. The listener
                // number is caseIndex minus 3, so caseIndex 3 gives 0 and 11 gives 8.
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 0))
                Unit
            }
            4 -> {
                val event = input as TrackingEvent
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 1))
                Unit
            }
            5 -> {
                val event = input as TrackingEvent
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 2))
                Unit
            }
            6 -> {
                val event = input as TrackingEvent
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 3))
                Unit
            }
            7 -> {
                val event = input as TrackingEvent
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 4))
                Unit
            }
            8 -> {
                val event = input as TrackingEvent
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 5))
                Unit
            }
            9 -> {
                val event = input as TrackingEvent
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 6))
                Unit
            }
            10 -> {
                val event = input as TrackingEvent
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 7))
                Unit
            }
            11 -> {
                val event = input as TrackingEvent
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 8))
                Unit
            }
            else -> {
                // Any index not matched above, including negative ones and those above 11, uses
                // listener number 9.
                val event = input as TrackingEvent
                owner.viewModelScope.launch(Dispatchers.Main, block = TrackingListener(owner, event, 9))
                Unit
            }
        }
    }
}
