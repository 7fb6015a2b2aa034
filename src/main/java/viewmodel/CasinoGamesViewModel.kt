package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CasinoApi
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import errors.ApiError
import errors.ApiErrorBody
import errors.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import state.ErrorState
import state.StateEvent
import state.SuccessState

/** The casino's game launches and favourites: a launch's answer goes to [launchResult] (or [relaunchResult]), as success or error states. */
class CasinoGamesViewModel(private val api: CasinoApi) : ViewModel() {
    val launchResult = MutableLiveData<StateEvent<LaunchCasinoGameUI>>()
    val relaunchResult = MutableLiveData<StateEvent<LaunchCasinoGameUI>>()

    /** The player's favourite game ids as the casino host last answered. */
    val favourites = MutableLiveData<List<Int>>(emptyList())

    fun launchGame(value: CasinoLaunchGameValue) = launch(value, launchResult)

    fun relaunchGame(value: CasinoLaunchGameValue) = launch(value, relaunchResult)

    private fun launch(value: CasinoLaunchGameValue, result: MutableLiveData<StateEvent<LaunchCasinoGameUI>>) {
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(request { api.launchGame(value) })
        }
    }

    fun toggleFavorite(gameId: Int, favorite: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { api.setFavourite(gameId, favorite) }.onSuccess { favourites.postValue(it) }
        }
    }

    private suspend fun <T> request(call: suspend () -> T): StateEvent<T> = try {
        StateEvent(SuccessState(call()))
    } catch (e: HttpException) {
        val body = runCatching { com.google.gson.Gson().fromJson(e.response()?.errorBody()?.string(), ApiErrorBody::class.java) }.getOrNull()
        StateEvent(ErrorState(ApiError(body ?: ApiErrorBody(e.code().toString(), e.message()))))
    } catch (e: Exception) {
        StateEvent(ErrorState(AppError(e.message)))
    }
}
