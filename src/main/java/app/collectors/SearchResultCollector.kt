package app.collectors

import app.viewmodel2.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Posts each search result to the search view model's results. */
class SearchResultCollector(private val viewModel: SearchViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.searchResults.postValue(value)
    }
}
