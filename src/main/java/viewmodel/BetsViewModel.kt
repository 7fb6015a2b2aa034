package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the player's bets: [bets] loaded at once, [delayedBets] published after a short wait. */
class BetsViewModel(val getBets: LoadUseCase, val getDelayedBets: LoadUseCase) : ViewModel() {
    val bets = MutableLiveData<Any?>()
    val delayedBets = MutableLiveData<Any?>()
}
