/*
 * Three suspend loaders each pass a repository or API result together with a view model state to
 * LiveDataUtils.bind. LiveDataLoadCoroutine runs one of them, chosen by kind.
 */
package app.viewmodel2

import app.livedata.LiveDataUtils

suspend fun loadTiers(viewModel: MissionsViewModel) {
    LiveDataUtils.bind(viewModel.missionsRepository.getTiers(), viewModel.tiersState)
}

suspend fun loadTickets(viewModel: MissionsViewModel) {
    // The tickets result is bound to loadingState instead of a dedicated tickets state.
    LiveDataUtils.bind(viewModel.ticketRepository.remote.api.getTickets(), viewModel.loadingState)
}

suspend fun loadRewards(viewModel: MissionsViewModel) {
    LiveDataUtils.bind(viewModel.pointsRepository.remote.api.getRewards(), viewModel.rewardsState)
}

/** The coroutine the missions screens launch: load step [kind] of [viewModel] (0 tiers, 1 tickets, 2 rewards). */
class LiveDataLoadCoroutine(
    private val viewModel: MissionsViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Any kind other than 0 or 1, negative values included, ends up in loadRewards.
        when (kind) {
            0 -> loadTiers(viewModel)
            1 -> loadTickets(viewModel)
            else -> loadRewards(viewModel)
        }
    }
}
