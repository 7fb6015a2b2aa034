package app.viewmodel2

import resource.CredentialNotAvailable
import app.livedata.LiveDataUtils

/**
 * Runs one of the list-based requests of [LimitAvailabilityViewModel], picked by [action]:
 *   0, 1: run the check; on failure post it, otherwise run the follow-up request and post its result
 *   2, other: run the check and post its result
 */
class FetchDataLambda(
    private val action: Int,
    private val viewModel: LimitAvailabilityViewModel,
    private val ids: List<String>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the set-limit intro launches it in: [kind] picks the steps, [form] is the intro's form. */
    constructor(viewModel: LimitAvailabilityViewModel, form: List<String>, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, viewModel, form)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (action) {
            // A CredentialNotAvailable from validate stops the flow before the fetch, and the
            // failure is posted to the same live data the fetch result would use.
            0 -> {
                val result = viewModel.successLiveData
                val b = viewModel.limitMapper.validate(ids)
                if (b is CredentialNotAvailable) {
                    LiveDataUtils.bindResult(b, result)
                } else {
                    LiveDataUtils.bindResult(viewModel.limitUseCase.fetch(ids), result)
                }
                return
            }
            1 -> {
                val loadingResult = viewModel.periodMapper.validate(ids)
                if (loadingResult is CredentialNotAvailable) {
                    // Unlike action 0, a failed check goes to loadingLiveData while a successful
                    // load goes to limitsLiveData. Observers therefore see the failure and the
                    // result on different streams.
                    LiveDataUtils.bindResult(loadingResult, viewModel.loadingLiveData)
                } else {
                    LiveDataUtils.bindResult(viewModel.timeUseCase.load(ids), viewModel.limitsLiveData)
                }
                return
            }
            // Actions 2 and above only post the check result and never run a follow-up request.
            2 -> {
                val result = viewModel.limitMapper.validate(ids)
                LiveDataUtils.bindResult(result, viewModel.periodTypeLiveData)
                return
            }
            else -> {
                val result = viewModel.periodMapper.validate(ids)
                LiveDataUtils.bindResult(result, viewModel.loadingLiveData)
                return
            }
        }
    }
}
