package app.viewmodel2

import app.livedata.LiveDataUtils

/**
 * Each loader awaits one fetch and hands its result to LiveDataUtils.setResult with the target
 * LiveData of the given view model.
 */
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
     * Writes to contentLiveData, the same target as loadBets, so whichever of the two finishes
     * last sets the value.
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
}
