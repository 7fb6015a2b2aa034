/*
 * Runs one of six repository calls, chosen by kind, and posts each result through
 * LiveDataUtils.postResult to the matching LiveData of a LimitAvailabilityViewModel. Because it is
 * a suspend function of CoroutineScope, an instance can be passed straight in as a coroutine
 * block, and invoke only delegates to run. Kinds 0 to 3 reach the repository's messaging through
 * different fields of the view model, kind 4 loads the period config, and every other kind sends a
 * pause-limit update.
 */
package app.viewmodel2

import app.livedata.LiveDataUtils
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.usecase.model.UpdatePauseLimitValue
import kotlinx.coroutines.CoroutineScope
import remote.getLanguage
import remote.getLimits
import remote.getValidation
import remote.refresh
import remote.updatePauseLimit

class PauseLimitCoroutine(
    val viewModel: LimitAvailabilityViewModel,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine-block form (LimitsFragment's LiveDataLoader): the middle argument was the unused continuation. */
    constructor(viewModel: LimitAvailabilityViewModel, continuation: Any?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {

            0 -> LiveDataUtils.postResult(
                viewModel.loadingMapper.repository.messaging.getLimits(),
                viewModel.progressLiveData
            )

            1 -> LiveDataUtils.postResult(
                viewModel.resultMapper.repository.messaging.getValidation(),
                viewModel.validationLiveData
            )

            2 -> LiveDataUtils.postResult(
                viewModel.errorMapper.repository.messaging.refresh(),
                viewModel.refreshLiveData
            )

            3 -> LiveDataUtils.postResult(viewModel.timeSource.repository.messaging.getLanguage(),
                viewModel.messageLiveData)
            4 -> LiveDataUtils.postResult(viewModel.periodConfig.loadPeriodConfig(),
                viewModel.toastLiveData)

            else -> {
                // A null initialPeriodId becomes an empty string, so the update request is still
                // sent rather than skipped.
                val updatePauseLimitValue = UpdatePauseLimitValue(
                    viewModel.initialPeriodId ?: ""
                )
                // Only the exclusion duration from the value goes into the request body.
                val data = UpdatePauseLimitRequest(updatePauseLimitValue.exclusionDuration)
                LiveDataUtils.postResult(
                    viewModel.timeFormatter.repository.messaging.updatePauseLimit(data),
                    viewModel.navigationLiveData
                )
            }
        }
    }
}
