package app.lambdas

import app.viewmodel2.SearchViewModel

/** Reads the search screen's current filter (search text and chosen ids), for a snapshot flow. */
class SearchQueryLambda(private val viewModel: SearchViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.screenState
}
