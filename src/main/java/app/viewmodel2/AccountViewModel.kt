/*
 * Holds the account screen's state. loadAccount first posts a loading event to loadingState, then
 * runs AccountLiveDataLoader (mode 1) in viewModelScope, so the work is cancelled when the view
 * model is cleared.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.ProviderUseCase
import app.setup.AccountRepository
import config.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Event
import resource.Success as Loading

class AccountViewModel(
    val bannerRepository: ConfigRepository,
    val profileUseCase: ProviderUseCase,
    val sessionUseCase: AccountRepository
) : ViewModel() {

    val loadingState = MutableLiveData<Any>()
    val resultState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any?>()

    fun loadAccount() {
        loadingState.postValue(
            Event(
                Loading(null, true)
            )
        )
        // Dispatchers.Default keeps the loader off the main thread, which is why the LiveData
        // fields are written with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.Default) {
            AccountLiveDataLoader(this@AccountViewModel, 1).invoke(this)
        }
    }
}
