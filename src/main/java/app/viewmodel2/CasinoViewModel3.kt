package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.MainApi
import be.evvaria.meridianbet.core.api.dto.response.geolocation.AddressFieldsResult
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import state.Event2

/** Registration and account view model: registration form data, checks, sign-up and account updates. */
class CasinoViewModel3(
    val accountStateRepository: Any?,
    val localeResolver: Any?,
    val accountUtil: Any?,
    val localeFormatter: Any?,
    val messagingConfig: Any?,
    val secondMessagingConfig: Any?,
    val thirdMessagingConfig: Any?,
    val bonusRepository: Any?,
    val profileUseCase: Any?,
    val balanceUseCase: Any?,
    val secondBalanceUseCase: Any?,
    val languageStorage: Any?,
    val providerUseCase: Any?,
    val appStateHolder: Any?,
    val accountCache: Any?
) : ViewModel() {

    var api: MainApi = app.di.AppComponent.mainApi()
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    var emailJob: Job? = null
    var nonEmailJob: Job? = null
    var externalAccount: Any? = null
    var registrationTypes: MutableList<Any?> = ArrayList()

    val registrationState = MutableLiveData<Any?>()
    val registrationResult = MutableLiveData<Event2>()
    val formConfigTrigger = MutableLiveData<Unit>()
    val countriesTrigger = MutableLiveData<Unit>()
    val availableProductsTrigger = MutableLiveData<Unit>()
    val formConfigResult = MutableLiveData<Event2>()
    val countriesResult = MutableLiveData<Event2>()
    val getAvailableProductsResult = MutableLiveData<Event2>()
    val validationResult = MutableLiveData<Event2>()
    val usernameCheckResult = MutableLiveData<Event2>()
    val emailCheckResult = MutableLiveData<Event2>()
    val phoneCheckResult = MutableLiveData<Event2>()
    val ageCheckResult = MutableLiveData<Event2>()
    val citiesResult = MutableLiveData<Event2>()
    val registerResult = MutableLiveData<Event2>()
    val promotionsResult = MutableLiveData<Event2>()
    val currenciesResult = MutableLiveData<Event2>()
    val loginResult = MutableLiveData<Event2>()
    val loginResult2 = MutableLiveData<Event2>()
    val geoCodeLiveData = MutableLiveData<Event2>()

    val updateAccountLiveData = MutableLiveData<Resource<Any?>>()
    val updateEmailLiveData = MutableLiveData<Resource<Any?>>()
    val deactivateAccountLiveData = MutableLiveData<Event2>()
    val getAddressSelectionsLiveData = MutableLiveData<Resource<AddressFieldsResult>>()
    val getFieldOfAddressLiveData = MutableLiveData<Resource<AddressFieldsResult>>()
    val getGeoCodeFieldLiveData = MutableLiveData<Resource<GeoCodeModel>>()

    private inline fun call(block: () -> Any?): Resource<Any?> =
        try { Success(block()) } catch (e: Exception) { CredentialNotAvailable(e) }

    fun updateEmail(email: Any?) {
        viewModelScope.launch(dispatcher) {
            updateEmailLiveData.postValue(call { api.updateEmail(email?.toString()) })
        }
    }

    fun deactivateAccount() {
        viewModelScope.launch(dispatcher) {
            LiveDataUtils.postResult(call { api.deactivateAccount() }, deactivateAccountLiveData)
        }
    }

    /** Looks up the address fields that follow [field]; the answer goes to [getFieldOfAddressLiveData]. */
    fun getFieldOfAddress(field: String) {
        viewModelScope.launch(dispatcher) {
            getFieldOfAddressLiveData.postValue(
                try { Success(AddressFieldsResult(api.getFieldOfAddress(field))) } catch (e: Exception) { CredentialNotAvailable(e) })
        }
    }

    /** Looks up the city and postal code of an address field; the answer goes to [getGeoCodeFieldLiveData]. */
    fun getGeoCodeField(field: String) {
        viewModelScope.launch(dispatcher) {
            getGeoCodeFieldLiveData.postValue(
                try { Success(api.getGeoCode(field)) } catch (e: Exception) { CredentialNotAvailable(e) })
        }
    }
}
