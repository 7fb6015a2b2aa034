package app.viewmodel2

import app.livedata.LiveDataUtils

suspend fun loadTiers(viewModel: MissionsViewModel) {
    LiveDataUtils.bind(viewModel.missionsRepository.getTiers(), viewModel.tiersState)
}

suspend fun loadTickets(viewModel: MissionsViewModel) {
    // The tickets result is bound to loadingState rather than a dedicated tickets state.
    LiveDataUtils.bind(viewModel.ticketRepository.remote.api.getTickets(), viewModel.loadingState)
}

suspend fun loadRewards(viewModel: MissionsViewModel) {
    LiveDataUtils.bind(viewModel.pointsRepository.remote.api.getRewards(), viewModel.rewardsState)
}
