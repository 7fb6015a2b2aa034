/*
 * Loads one value for a LiveSportViewModel and posts it: kind 0 runs deltaFetcher into
 * deltaLiveData, while any other kind runs favouritesStore into favouritesLiveData, both through
 * LiveDataUtils.postResult.
 */
package app.viewmodel2

import app.livedata.LiveDataUtils

class LoadValueSuspendLambda(
    private val viewModel: LiveSportViewModel,
    private val kind: Int
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                val liveData = viewModel.deltaLiveData
                val delta = viewModel.deltaFetcher.execute()
                LiveDataUtils.postResult(delta, liveData)
            }
            else -> {
                val liveData = viewModel.favouritesLiveData
                val favourites = viewModel.favouritesStore.execute()
                LiveDataUtils.postResult(favourites, liveData)
            }

        }

    }

}
