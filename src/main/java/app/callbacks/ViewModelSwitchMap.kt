package app.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.viewmodel2.GamesViewModel

/** switchMap body of [GamesViewModel]: [kind] 1 loads the requested page, any other kind the page's sections. */
class ViewModelSwitchMap(private val viewModel: GamesViewModel, private val kind: Int) : (Int) -> LiveData<Any?> {
    override fun invoke(id: Int): LiveData<Any?> = liveData {
        emit(if (kind == 1) viewModel.liveEventsUseCase.loadPage(id) else viewModel.leaguesUseCase.loadPage(id))
    }
}
