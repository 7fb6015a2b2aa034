package app.suggestions

import app.viewmodel2.SearchViewModel
import filters.DefaultFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

/** Turns one search filter into the flow of the games found for its text. */
class SearchSuggestionBlock(
    private val kind: Int,
    private val viewModel: SearchViewModel,
    completion: Continuation<*>?
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(filter: Any?): Flow<Any?> = flow {
        emit(viewModel.useCase.search((filter as? DefaultFilter)?.query ?: "", 0))
    }
}
