/*
 * A coroutine block whose switchId picks one limit or settings action on the owner view model.
 * Cases 0 to 2 only trigger a refresh or load, while the remaining three call a repository and
 * post its result into the matching LiveData through LiveDataUtils, which is where observers see
 * the outcome. invoke ignores the scope it is given and calls run.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import app.viewmodel2.LimitAvailabilityViewModel as PauseLimitViewModel

class SettingsUpdateJob(
    private val owner: PauseLimitViewModel,
    private val switchId: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled coroutine-block form: the middle argument was the unused continuation. */
    constructor(owner: PauseLimitViewModel, continuation: Any?, switchId: Int) : this(owner, switchId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (switchId) {
            0 -> {
                owner.startTimeUseCase.refresh()
            }
            1 -> {
                owner.dateFormatter.load()
            }
            2 -> {
                owner.limitUseCase.loadLimits()
            }
            3 -> {
                val periodLimitResult = owner.periodRepository.getPeriodLimit()
                LiveDataUtils.postResult(periodLimitResult, owner.periodLimitLiveData)
            }
            4 -> {
                // Period and reason are read from the owner only when the job runs, so they must
                // be set before it is launched.
                val setSelfExclusionValue =
                    SetSelfExclusionValue(owner.selfExclusionPeriod, owner.selfExclusionReason)

                val result = owner.settingsRepository.setSelfExclusion(setSelfExclusionValue)
                LiveDataUtils.postResult(result, owner.selfExclusionLiveData)
            }
            else -> {
                // orEmpty turns a null session duration into an empty string rather than passing
                // null to the request.
                val setSessionDurationRequest =
                    SetSessionDurationRequest(owner.sessionDuration.orEmpty())
                val result = owner.sessionDurationRepository.setSessionDuration(setSessionDurationRequest)
                LiveDataUtils.postResult(result, owner.sessionDurationLiveData)
            }
        }
    }
}
