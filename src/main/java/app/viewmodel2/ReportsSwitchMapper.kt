package app.viewmodel2

import androidx.lifecycle.LiveData

/** switchMap body of [ReportsViewModel]: the first commit's [LiveDataLauncher] (kind 0 the ticket report, 1 the games report). */
class ReportsSwitchMapper(private val viewModel: ReportsViewModel, private val kind: Int) : (Unit) -> LiveData<Any?> {

    override fun invoke(trigger: Unit): LiveData<Any?> = LiveDataLauncher(kind, viewModel)(trigger)
}
