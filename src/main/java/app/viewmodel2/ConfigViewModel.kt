package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutines.BetRepository
import app.coroutines.StandardUseCase
import app.repository.StandardRepository

/**
 * Each LiveData starts with no value until something posts one.
 */
class ConfigViewModel(
    val repository: StandardRepository,
    val repositoryNaverCaptcha: StandardRepository,
    val useCase: StandardUseCase,
    val useCaseNaverCaptcha: BetRepository
) : ViewModel() {

    /**
     * Holds Any?, so observers must cast what they read.
     */
    val action = MutableLiveData<Any?>()

    val form = MutableLiveData<Any?>()

    val state = MutableLiveData<Any?>()

    val formSubmitState = MutableLiveData<Any?>()

    /** Results of the donations made through [configUseCase] and [settingsUseCase]. */
    val resultState = MutableLiveData<Any?>()

    val successState = MutableLiveData<Any?>()

    /** The payment method read by [secondaryRepository] (UpdateCoroutine variant 4), as it came. */
    val errorState = MutableLiveData<Any?>()

    /** The second payment repository, under the name UpdateCoroutine variant 4 reads it by. */
    val secondaryRepository: StandardRepository get() = repositoryNaverCaptcha

    /** Make the donations (set by the DI wiring). */
    lateinit var configUseCase: app.donations.DonationUseCase

    lateinit var settingsUseCase: app.donations.DonationUseCase
}
