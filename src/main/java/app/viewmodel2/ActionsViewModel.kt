package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backend.DefaultBackendRepository
import app.coroutines.StandardUseCase
import state.Event2
import resource.Success
import app.session.DefaultSessionManager
import app.usecase.PairUseCase
import kotlinx.coroutines.launch

class ActionsViewModel(
    val matchUseCase: PairUseCase,
    val accountUseCase: StandardUseCase,
    val walletUseCase: StandardUseCase,
    val formUseCase: DefaultBackendRepository,
    val sessionStore: DefaultSessionManager,
    val betUseCase: PairUseCase
) : ViewModel() {

    val loadState = MutableLiveData<Any?>()

    val dataState = MutableLiveData<Any?>()

    val submitState = MutableLiveData<Any?>()

    val actionState = MutableLiveData<Any?>()

    val resultState = MutableLiveData<Any?>()
    val sumsub = MutableLiveData<Any?>()

    fun loadSearch(query: String) {
        // Launched on the scope's default dispatcher, not IO.
        viewModelScope.launch(block = StringTask(this, query, null, 11))
    }

    fun submitForm(sid: String, form: String) {
        // Posted before the task starts, so observers see loading even if the launch fails
        // immediately.
        loadState.postValue(Event2(Success(null, true)))
        // The task is cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(block = StringPairTask(this, sid, form, null, 20))
    }

    /** The REST API the verification calls go to (set by the DI wiring). */
    var api: api.MainApi = app.di.AppComponent.mainApi()

    /** The session goes out once (an [Event2]): the view model is the activity's and outlives the screen that asked. */
    private fun startVerification(provider: String, target: MutableLiveData<Any?>) {
        target.postValue(Event2(Success(null, true)))
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            target.postValue(Event2(try { Success(api.startVerification(provider)) } catch (e: Exception) { resource.CredentialNotAvailable(e) }))
        }
    }

    fun verifyBlinking() = startVerification("blinking", actionState)

    fun verifySumsub() = startVerification("sumsub", sumsub)

    fun verifyUnico() = startVerification("unico", actionState)

    fun verifyItsme() = startVerification("itsme", actionState)

    /** The face-check process the server opened, for the Unico face-capture screen. */
    val unicoData = MutableLiveData<be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI?>()

    /** Starts the Unico face check of [taskId]; the outcome goes to [actionState], the opened check to [unicoData]. */
    fun makeUnicoFaceRequest(taskId: String, arg: Any?) {
        actionState.postValue(Success(null, true))
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val result = try { Success(api.makeUnicoFaceRequest(taskId)) } catch (e: Exception) { resource.CredentialNotAvailable(e) }
            actionState.postValue(result)
            if (result is Success<*>) {
                unicoData.postValue(com.google.gson.Gson().fromJson(result.data as com.google.gson.JsonElement,
                    be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI::class.java))
            }
        }
    }

    /** Asks for the identity token ([type]) the deactivation's Unico face check runs with; the check opens as in [makeUnicoFaceRequest]. */
    fun requestToken(type: String) = makeUnicoFaceRequest(account.deactivation.UNICO_TASK_ID_DEACTIVATE, type)
}
