package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/** Saves changed account fields (name to value); the result goes to the view model's update LiveData. */
class UpdateAccountJob(
    val viewModel: MainViewModel,
    val values: Map<String, String>,
    val continuation: Any?,
    val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.postResult(viewModel.sessionRepository.updateAccount(values), viewModel.update)
    }
}
