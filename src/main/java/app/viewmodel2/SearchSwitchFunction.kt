package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import resource.Success
import state.Event2

/** switchMap body of [EventListViewModel]: kind 0 searches the offer for the query, kind 1 applies the filter. */
class SearchSwitchFunction(private val viewModel: EventListViewModel, private val kind: Int) : (Any) -> LiveData<Any> {

    override fun invoke(value: Any): LiveData<Any> = liveData {
        emit(Event2(Success(null, true)))
        emit(Event2(if (kind == 0) viewModel.searchUseCase.search(value.toString()) else viewModel.filterUseCase.filter(value.toString())))
    }
}
