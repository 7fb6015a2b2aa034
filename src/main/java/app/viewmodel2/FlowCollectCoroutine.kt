/*
 * Suspend helpers for CasinoViewModel2 that load config and refresh sections, or collect the
 * config and favourites flows through StateUpdateCollector.
 */
package app.viewmodel2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun loadConfig(viewModel: CasinoViewModel2) {
    viewModel.configUseCase.load()
}

suspend fun collectPellaDexConfig(viewModel: CasinoViewModel2) {
    // flowOn moves the DAO query upstream onto the IO dispatcher; collect suspends until the flow
    // ends or the coroutine is cancelled.
    viewModel.settingsRepository.source.dao.observeConfig().flowOn(Dispatchers.IO).collect(StateUpdateCollector(viewModel, 0))
}

suspend fun collectFavourites(viewModel: CasinoViewModel2) {
    viewModel.casinoUseCase.source.dao.favouritesFlow.collect(StateUpdateCollector(viewModel, 1))
}

suspend fun reloadSections(viewModel: CasinoViewModel2) {
    viewModel.gameRepository.refreshSections(true)
}
