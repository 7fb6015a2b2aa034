/*
 * Runs one of the casino games view model's use cases and posts its result to loadingLiveData.
 */
package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import resource.Resource
import app.livedata.LiveDataUtils

class LiveDataLoader2(
    private val ref: CasinoGamesViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = ref.loadingLiveData
        // Kind 0 runs raceUseCase; any other kind runs resultsUseCase.
        val result = if (kind == 0) ref.raceUseCase.execute() else ref.resultsUseCase.execute()
        LiveDataUtils.postResult(result as Resource, target)
    }
}
