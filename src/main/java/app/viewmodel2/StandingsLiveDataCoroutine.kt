/*
 * Backs a liveData block with events read from a casino repository's database source: channel 0
 * uses casinoRepository and sets the request's header and padding flags, and any other channel
 * uses gamesCasinoRepository and leaves those flags as given.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class StandingsLiveDataCoroutine(
    val viewModel: LiveSportViewModel,
    val id: GetStandardEventByRegionValue,
    val channel: Int
) {

    suspend fun invoke(scope: LiveDataScope<Any>) {
        val casino = if (channel == 0) {
            viewModel.casinoRepository
        } else {
            viewModel.gamesCasinoRepository
        }
        val source = casino.dataSource.database
        if (channel == 0) {
            id.isAddHeader = false
            id.isAddBottomPadding = true
        }
        val events = source(id).flowOn(Dispatchers.IO)
        // emitSource makes the block's LiveData pass on every value of this source.
        d30.n0_2(events, if (channel == 0) 22 else 23).asLiveData().also {
            scope.emitSource(it)
        }
    }
}
