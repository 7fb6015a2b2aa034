package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.first
import resource.Success
import state.Event2

/** liveData body of [LiveDataLauncher], which swaps the kinds: kind 1 the ticket report's direct-play setting, kind 0 the games report's settings data. */
class ReportsLiveDataTask(private val viewModel: ReportsViewModel, private val unit: Unit, private val kind: Int) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(Event2(if (kind == 1) Success(viewModel.fetchGamesUseCase.isDirectPlayEnabled())
            else (viewModel.reportRepository.loadSettingsData() as kotlinx.coroutines.flow.Flow<*>).first() as resource.Resource<*>))
    }
}
