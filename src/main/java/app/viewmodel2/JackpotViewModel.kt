/*
 * Holds the jackpot screen's state. feedResults is derived from feedInput through ActionFunction
 * (mode 6). The companion checks read the global initial configuration. On clearing, cleanup runs
 * as CleanupCoroutine (mode 0) in GlobalScope, so it outlives viewModelScope.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import usecase.AddFavouriteUseCase
import app.coroutines4.CoroutineHolder
import app.ui.ActionFunction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.config.AppConfigHolder

class JackpotViewModel(
    val jackpotRepository: AddFavouriteUseCase,
    val feedRepository: AddFavouriteUseCase,
    val configRepository: CoroutineHolder,
    val gameRepository: AddFavouriteUseCase,
    val settingsRepository: CoroutineHolder
) : ViewModel() {

    val jackpotState = MutableLiveData<Any>()
    val feedState = MutableLiveData<Any>()
    val feedInput = MutableLiveData<Any>()
    /**
     * Each new feedInput value makes switchMap drop the previous source and observe the one
     * ActionFunction returns; nothing runs until feedResults has an active observer. The cast
     * gives ActionFunction the mapper type switchMap needs.
     */
    val feedResults = feedInput.switchMap(ActionFunction(this, 6) as (Any) -> androidx.lifecycle.LiveData<Any?>?)

    companion object {
        @JvmStatic
        fun hasJackpotFeed() =
            AppConfigHolder.initialConfiguration?.amusnetJackpotFeedURL?.isNotEmpty() == true

        @JvmStatic
        fun hasExpanseJackpotFeed() =
            AppConfigHolder.initialConfiguration?.expanseJackpotFeedURL?.isNotEmpty() == true
    }

    public override fun onCleared() {
        // Runs outside the view model scope so it is not cancelled by the clearing
        GlobalScope.launch {
            CleanupCoroutine(this@JackpotViewModel, 0).run()
        }
        super.onCleared()
    }
}
