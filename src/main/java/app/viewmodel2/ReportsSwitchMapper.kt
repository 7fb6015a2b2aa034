package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import resource.Success
import state.Event2
import kotlinx.coroutines.flow.first

/** switchMap body of [ReportsViewModel]: kind 0 the ticket report's direct-play setting, kind 1 the settings data of the games report. */
class ReportsSwitchMapper(private val viewModel: ReportsViewModel, private val kind: Int) : (Unit) -> LiveData<Any?> {

    override fun invoke(trigger: Unit): LiveData<Any?> = liveData {
        // The settings loader answers a one-value flow of its Success(SettingsData).
        emit(Event2(if (kind == 0) Success(viewModel.fetchGamesUseCase.isDirectPlayEnabled())
            else (viewModel.reportRepository.loadSettingsData() as kotlinx.coroutines.flow.Flow<*>).first() as resource.Resource<*>))
    }
}
