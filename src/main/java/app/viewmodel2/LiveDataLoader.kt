/*
 * Fetches account, bonus, bet, balance and login data from a MainViewModel's use cases and
 * repositories. Each result is passed to LiveDataUtils.setResult with its target LiveData, and
 * invoke wraps the chosen load in a suspend block for a coroutine launch.
 */
package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

object LiveDataLoader {

    suspend fun loadAccount(viewModel: MainViewModel) {
        LiveDataUtils.setResult(
            viewModel.accountUseCase.fetchAccount(),
            viewModel.accountLiveData
        )
    }

    suspend fun loadBonuses(viewModel: MainViewModel) {
        LiveDataUtils.setResult(
            viewModel.bonusRepository.fetchBonuses(),
            viewModel.bonusStateLiveData
        )
    }

    suspend fun loadBets(viewModel: MainViewModel) {
        LiveDataUtils.setResult(
            viewModel.betUseCase.fetchBets(),
            viewModel.contentLiveData
        )
    }

    /**
     * Targets the same contentLiveData as loadBets, so these two loads share one destination.
     */
    suspend fun loadBalance(viewModel: MainViewModel) {
        LiveDataUtils.setResult(
            viewModel.balanceRepository.fetchBalance(),
            viewModel.contentLiveData
        )
    }

    suspend fun loadLogin(viewModel: MainViewModel) {
        LiveDataUtils.setResult(
            viewModel.loginUseCase.fetchBonuses(),
            viewModel.loginLiveData
        )
    }

    /** The launchable form: [kind] 0 account, 1 bonuses, 2 bets, 3 balance, 4 login. */
    operator fun invoke(viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
        when (kind) {
            // The when is evaluated each time the block runs, not when invoke builds it.
            0 -> loadAccount(viewModel)
            1 -> loadBonuses(viewModel)
            2 -> loadBets(viewModel)
            // Any kind other than 0 to 3, such as 7 or -1, falls through to loadLogin.
            3 -> loadBalance(viewModel)
            else -> loadLogin(viewModel)
        }
    }
}
