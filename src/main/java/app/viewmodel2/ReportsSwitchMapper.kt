package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import resource.Success
import state.Event2

/** switchMap body of [ReportsViewModel]: kind 0 the ticket report's direct-play setting, kind 1 the settings data of the games report. */
class ReportsSwitchMapper(private val viewModel: ReportsViewModel, private val kind: Int) : (Unit) -> LiveData<Any?> {

    override fun invoke(trigger: Unit): LiveData<Any?> = liveData {
        emit(Event2(Success(if (kind == 0) viewModel.fetchGamesUseCase.isDirectPlayEnabled() else viewModel.reportRepository.loadSettingsData())))
    }
}
