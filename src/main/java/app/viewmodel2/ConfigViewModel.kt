package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutines.BetRepository
import app.coroutines.StandardUseCase
import app.repository.StandardRepository
import androidx.lifecycle.viewModelScope
import app.errors.AuthRequired
import app.errors.InputErrors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.CredentialNotAvailable
import resource.Success

/**
 * Each LiveData starts with no value until something posts one.
 */
class ConfigViewModel(
    val repository: StandardRepository,
    val repositoryNaverCaptcha: StandardRepository,
    val useCase: StandardUseCase,
    val useCaseNaverCaptcha: BetRepository,
    /** Make the donations (kinds 0 and 1 of DonationCoroutine) and read the causes. */
    val configUseCase: app.donations.DonationUseCase,
    val settingsUseCase: app.donations.DonationUseCase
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

    // Donations: the causes (DonationsDialogFragment), then the donation dialog's settings, balance,
    // amount check and the donation itself.

    /** The donation causes (Resource list of DonationUI). */
    val donationsResult = MutableLiveData<Any?>()

    /** The causes and their loader, under the names a data reload (TaskContinuation task 20) uses. */
    val data: MutableLiveData<Any?> get() = donationsResult
    val getData: app.donations.DonationUseCase get() = configUseCase

    fun supportedDonations() {
        viewModelScope.launch(Dispatchers.IO) { donationsResult.postValue(configUseCase.supportedDonations()) }
    }

    /** Whether donating is on. */
    val donationsEnabled = MutableLiveData<Boolean>()

    /** The preset amounts the donation dialog offers. */
    var presetAmounts: List<Double> = emptyList()

    fun loadDonationConfiguration() {
        viewModelScope.launch(Dispatchers.IO) {
            val configuration = configUseCase.configuration()
            val settings = (configuration as? Success)?.data
            presetAmounts = settings?.presetAmounts.orEmpty()
            donationsEnabled.postValue(settings?.enabled == true)
        }
    }

    /** The signed-in player's account with its balances (MyAccountUI), null when it can't be read. */
    val donationAccount = MutableLiveData<Any?>()

    fun loadDonationAccount() {
        viewModelScope.launch(Dispatchers.IO) { donationAccount.postValue((configUseCase.account() as? Success)?.data) }
    }

    /** The check of a donation's amount: Success(amount), or the reason (InputErrors, AuthRequired). */
    val validationState = MutableLiveData<Any?>()

    /**
     * Checks the donation amount [text] against the [balance]: a signed-in player ([signedIn]), an
     * amount entered, a positive number no larger than the balance.
     */
    fun validateDonation(text: String?, balance: Double?, signedIn: Boolean) {
        val amount = text?.trim()?.replace(',', '.')?.toDoubleOrNull()
        validationState.value = when {
            !signedIn -> CredentialNotAvailable(AuthRequired)
            text.isNullOrBlank() -> CredentialNotAvailable(InputErrors.emptyAmount)
            amount == null || amount <= 0.0 || amount > (balance ?: 0.0) -> CredentialNotAvailable(InputErrors.invalidAmount)
            else -> Success(amount)
        }
    }

    /** Sends a donation of [amount] to the cause of [transactionDetails]; the result goes to [resultState]. */
    fun donationRequest(amount: Double, anonymous: Boolean, transactionDetails: String) {
        resultState.value = Success(null, true)
        viewModelScope.launch(Dispatchers.IO) { DonationCoroutine(this@ConfigViewModel, amount, anonymous, transactionDetails, 0).run() }
    }
}
