/*
 * Exposes LiveData fields for an event screen and starts background work on viewModelScope with
 * Dispatchers.IO. submitBet runs a MultiStepCoroutine with both strings and case 24, and loadEvent
 * runs an EventLoadCoroutine with case 1. Each coroutine is handed this view model, and its work
 * is cancelled with viewModelScope when the view model is cleared.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.setup.AccountRepository
import app.coroutines.ProviderUseCase as ProfileUseCase
import app.coroutines.ProviderUseCase
import app.data.MultiStepCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ProfileUseCase is only an import alias of ProviderUseCase, so all seven use-case parameters
 * share one type and are told apart solely by their position in the constructor.
 */
class EventViewModel(
    val accountRepository: AccountRepository,
    val firstProfileUseCase: ProfileUseCase,
    val secondProfileUseCase: ProfileUseCase,
    val thirdProfileUseCase: ProfileUseCase,
    val firstProviderUseCase: ProviderUseCase,
    val fourthProfileUseCase: ProfileUseCase,
    val secondProviderUseCase: ProviderUseCase,
    val thirdProviderUseCase: ProviderUseCase
) : ViewModel() {
    val ballsLiveData = MutableLiveData<Any>()
    val selectedLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Any>()
    val successLiveData = MutableLiveData<Any>()
    val messageLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<Any>()
    val sessionResult = MutableLiveData<Any?>()
    val sessionStatus = MutableLiveData<Any?>()
    val verificationResult = MutableLiveData<Any?>()
    val verificationStatus = MutableLiveData<Any?>()
    val getFiscalCodeValidationState = MutableLiveData<Any?>()

    /**
     * Returns at once; the work runs in emit(Unit) inside the launched coroutine, so callers never
     * wait for it or see its outcome here.
     */
    fun submitBet(first: String, second: String) {
        viewModelScope.launch(Dispatchers.IO) {
            MultiStepCoroutine(this@EventViewModel, first, second, 24).emit(Unit)
        }
    }

    fun loadEvent(value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            EventLoadCoroutine(this@EventViewModel, value, 1).emit(Unit)
        }
    }

    /** What fetchAndPostSuspend's variant 0 sends for a key (its result goes to [errorLiveData]). */
    lateinit var sendUseCase: KeyUseCase

    /** What fetchAndPostSuspend's other variants load for a key (its result goes to [loadingLiveData]). */
    lateinit var loadUseCase: KeyUseCase
}
