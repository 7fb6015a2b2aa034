package app.viewmodel2

import kotlinx.coroutines.flow.FlowCollector

/** Posts each loaded result to the filter view model's [FilterViewModel.resultState]. */
class FilterResultCollector(private val viewModel: FilterViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) viewModel.resultState.postValue(value)
    }
}
