/*
 * Runs one of several background tasks on a MainViewModel, chosen by taskId. Most tasks refresh or
 * fetch through services the view model holds and post the results to its LiveData fields. It can
 * be invoked as a suspend block with a CoroutineScope, which it ignores, or by calling run
 * directly. Task 8 launches task 5 on the IO dispatcher, and task 9 relaunches itself on Main to
 * count down refreshIntervalMillis.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import resource.Event
import resource.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.LiveDataUtils

class ViewModelLauncher(
    private val viewModel: MainViewModel,
    private val taskId: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The decompiled callers' form: a coroutine block, with its (unused) completion before the kind. */
    constructor(viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?, taskId: Int) : this(viewModel, taskId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { run() }

    suspend fun run() {
        when (taskId) {
            0 -> {
                viewModel.settingsService.repository.api.refresh()
            }

            1 -> {
                viewModel.secondarySettings.initData()
            }

            2 -> {
                val raw = viewModel.balanceRepository.getBalance(null)
                LiveDataUtils.postResult(raw, viewModel.balanceLiveData)
            }

            3 -> {
                viewModel.accountWorker.runCheck()
            }

            4 -> {
                viewModel.tournamentApi.fetchTournaments()
            }

            5 -> {
                val result = viewModel.depositUseCase.execute()
                LiveDataUtils.postResult(result, viewModel.bonusLiveData)

                if (result is Success<*>) {
                    // data is cast to a nullable String. A null payload gives false, otherwise the
                    // flag is true when the text contains ACCOUNT, and it is posted wrapped in
                    // Event(Success(...)).
                    val bonusJson = result.data as String?
                    val flag = bonusJson?.contains("ACCOUNT") ?: false
                    viewModel.languageLiveData.postValue(Event(Success(flag)))
                }
            }

            6 -> {
                viewModel.languageStorage.refresh()
            }

            7 -> {
                viewModel.accountUseCase.fetchAccount()
            }

            8 -> {
                viewModel.gameUseCase.loadGames()
                // Task 5 starts only after loadGames has returned, in viewModelScope, so it is
                // cancelled with the view model and does not hold up this call's return.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    ViewModelLauncher(viewModel, 5).run()
                }
            }

            9 -> {
                // Counts down one second, then schedules the next tick
                viewModel.refreshIntervalMillis -= 1000L
                // Example: from 3000 the ticks post 2000, 1000 and 0, then stop; from 2500 they
                // post 1500, 500 and -500, because the check comes after the post.
                viewModel.countdownLiveData.postValue(Event(Success(viewModel.refreshIntervalMillis)))
                delay(998L)

                // Each tick launches the next one until refreshIntervalMillis reaches zero.
                if (viewModel.refreshIntervalMillis > 0L) {
                    // Each tick runs in a fresh coroutine rather than a loop, so cancelling
                    // viewModelScope ends the chain.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        ViewModelLauncher(viewModel, 9).run()
                    }
                }
            }

            else -> {
                viewModel.accountCheckWorker.requestPushToken(null)
            }
        }
    }
}
