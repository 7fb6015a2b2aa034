/*
 * Holds the state for a profile screen: values posted to queryInput drive queryResult, while
 * isLoggedIn and lastEventTime are plain state for the UI to set and read.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.pelladex.PellaDexQueryUseCase
import pelladex.PellaDexSyncUseCase
import app.pelladex.PellaDexUseCase
import pelladex.RemovePellaDexSelection
import app.ui.ActionFunction

class ProfileViewModel(
    val uid: RemovePellaDexSelection,
    val param: RemovePellaDexSelection,
    val accountRepository: PellaDexSyncUseCase,
    val sportsUseCase: PellaDexUseCase,
    val queryUseCase: PellaDexQueryUseCase,
) : ViewModel() {

    val queryInput = MutableLiveData<Any>()


    /**
     * switchMap builds a new LiveData for each input and drops the previous one, so queryResult
     * follows only the latest query.
     */
    val queryResult = queryInput.switchMap(ActionFunction(this, 4) as (Any) -> androidx.lifecycle.LiveData<Any?>?)

    // Single event screen (SingleEventFragment).
    var lastEventTime: Long = -1L
    val isLoggedIn = MutableLiveData<Any?>()
}
