/*
 * Fetches data for one of two view models, chosen by kind, and binds the result to a LiveData
 * there. Kind 0 loads sports for a LobbyViewModel's category, subcategory and time filter, then
 * clears its loading flag. Any other kind loads lifetime net profit for a MainViewModel, and
 * requestFlag goes into both requests.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

import app.livedata.LiveDataUtils as ResultBinder

class ViewModelFetchCoroutine(
    val viewModel: ViewModel,
    val requestFlag: Boolean,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ViewModel, requestFlag: Boolean, completion: Continuation<*>?, kind: Int) : this(viewModel, requestFlag, kind)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        when (kind) {
            0 -> {
                // A viewModel of any other type throws ClassCastException here, and the same holds
                // for the MainViewModel cast below.
                val vm = viewModel as LobbyViewModel
                val request = GetSportRequest(vm.category, vm.subCategory, vm.timeFilter, requestFlag)
                val result = vm.gamesRepository.fetchSport(request)
                ResultBinder.bind(result, vm.gamesState)
                vm.isLoading = false
            }
            else -> {
                val vm = viewModel as MainViewModel
                val value = FetchLifetimeNetProfitValue(false, requestFlag)
                val result = vm.betRepository.fetchLifetimeNetProfit(value)
                ResultBinder.bind(result, vm.lifetimeProfitLiveData)
            }
        }
    }
}
