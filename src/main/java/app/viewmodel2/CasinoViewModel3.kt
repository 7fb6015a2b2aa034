package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.GeocodeRepository
import api.MainApi
import api.MapsApi
import be.evvaria.meridianbet.core.api.dto.response.geolocation.AddressFieldsResult
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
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
    // The registration coroutine sets its results at once (LiveDataUtils.setResult), so it runs on
    // the main thread; the API calls suspend off it.
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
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
    /** The register answers: the same stream the registration coroutine sets. */
    val registerResult: MutableLiveData<Event2> get() = registrationResult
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

    /** The sign-up call of the registration coroutine. */
    val registrationApi = registration.RegistrationRepository(api)

    /** The maps API's geocoding (reverse geocoding of the registration address). */
    val geocodeRepository = GeocodeRepository(app.di.AppComponent.current.mapsApiProvider.get() as MapsApi)

    // Each trigger loads its list once the dialog has attached its observers.
    private val formConfigLoader = Observer<Unit> { load(formConfigResult) { api.getRegistrationForm() } }
    private val countriesLoader = Observer<Unit> { load(countriesResult) { api.getRegistrationCountries() } }
    private val productsLoader = Observer<Unit> { load(getAvailableProductsResult) { api.getAvailableProducts() } }

    init {
        formConfigTrigger.observeForever(formConfigLoader)
        countriesTrigger.observeForever(countriesLoader)
        availableProductsTrigger.observeForever(productsLoader)
    }

    override fun onCleared() {
        formConfigTrigger.removeObserver(formConfigLoader)
        countriesTrigger.removeObserver(countriesLoader)
        availableProductsTrigger.removeObserver(productsLoader)
    }

    private fun load(target: MutableLiveData<Event2>, block: suspend () -> Any?) {
        viewModelScope.launch(dispatcher) {
            LiveDataUtils.postResult(try { Success(block()) } catch (e: Exception) { CredentialNotAvailable(e) }, target)
        }
    }

    /** The cities and the currencies of the chosen [countryCode]. */
    fun selectCountry(countryCode: String) {
        load(citiesResult) { api.getRegistrationCities(countryCode) }
        load(currenciesResult) {
            val currencies = api.getRegistrationCurrencies().asJsonArray
            val allowed = (countriesResult.value?.content as? Success<*>)?.data?.let { countries ->
                (countries as com.google.gson.JsonArray).firstOrNull { it.asJsonObject.get("code").asString == countryCode }
                    ?.asJsonObject?.getAsJsonArray("currencies")?.map { it.asString }
            }
            com.google.gson.JsonArray().apply {
                currencies.filter { allowed == null || it.asJsonObject.get("code").asString in allowed }.forEach { add(it) }
            }
        }
    }

    /** Asks the server whether [username] is free; the answer (true when free) goes to [usernameCheckResult]. */
    fun checkUsername(username: String) =
        load(usernameCheckResult) { api.checkUsername(username).asJsonObject.get("available").asBoolean }

    /** Asks the server whether [email] is free; the answer (true when free) goes to [emailCheckResult]. */
    fun checkEmail(email: String) =
        load(emailCheckResult) { api.checkEmail(email).asJsonObject.get("available").asBoolean }

    /** Sends the filled form ([selections]) as a registration of [type]; see [RegistrationCoroutine]. */
    fun register(type: String, selections: List<*>, code: String) {
        viewModelScope.launch(dispatcher) { RegistrationCoroutine(type, this@CasinoViewModel3, selections, code).run() }
    }

    /** The credentials of the registration in flight, for the sign-in that follows it. */
    var pendingSignIn: SignInValue? = null

    /** Marks a registration of [type] as in flight ([registrationState]). */
    fun prepareRegistration(type: String) {
        registrationState.value = type
    }

    /** After the server took the registration: signs in with the new account; the answer goes to [loginResult]. */
    fun onRegistered(selections: List<*>, response: Resource<*>) {
        if (response !is Success<*>) return
        if ((response.data as? RegistrationResponseUI)?.accountActivationMethod == "SMS") return
        val values = selections.filterIsInstance<RegistrationFilledRow>().associate { it.id to it.value?.toString() }
        val value = SignInValue(values["USERNAME"].orEmpty(), values["PASSWORD"].orEmpty())
        pendingSignIn = value
        viewModelScope.launch(dispatcher) {
            LiveDataUtils.postResult(MainSessionRepository(api).signIn(value), loginResult)
        }
    }

    /** Reverse geocoding of the registration address; the answer goes to [geoCodeLiveData]. */
    fun getGeoCodeFromCoordinates(latitude: Double, longitude: Double) {
        viewModelScope.launch(dispatcher) { reverseGeocodeSuspend(this@CasinoViewModel3, latitude, longitude) }
    }

    /** A refused call gives the message of the server's error body, any other failure its exception. */
    private inline fun call(block: () -> Any?): Resource<Any?> =
        try { Success(block()) } catch (e: Exception) { CredentialNotAvailable(serverMessage(e) ?: e) }

    private fun serverMessage(e: Exception): String? = (e as? retrofit2.HttpException)?.response()?.errorBody()?.string()?.let {
        runCatching { com.google.gson.Gson().fromJson(it, app.model.ErrorModel::class.java)?.message }.getOrNull()
    }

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
