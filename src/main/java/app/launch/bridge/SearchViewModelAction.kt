/*
 * Wraps three CasinoSearchViewModel operations as one untyped callback chosen by type. Type 0
 * starts a grouped search, 1 stores the query, and any other value returns LiveData for a search.
 * Each branch casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.launch.bridge

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel2.CasinoSearchViewModel

class SearchViewModelAction(
    val viewModel: CasinoSearchViewModel,
    val type: Int,
) : Function1<Any?, Any?> {

    // type selects which view model action this instance performs
    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                (it as String).let {
                    // The previous job is cancelled first, so at most one groupQuery started here
                    // runs at a time and rapid input keeps only the latest query's work.
                    viewModel.searchJob?.cancel()
                    viewModel.searchJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.groupQuery(it)
                    }
                }
            }
            1 -> {
                (it as String).let {
                    viewModel.query.value = it
                }
            }
            else -> {
                (it as GetSearchCasinoGamesValue).let {
                    // The LiveData runs search once it gets an active observer and emits that
                    // single result. This is the only branch that returns something other than
                    // Unit.
                    return liveData {
                        emit(viewModel.search(it))
                    }
                }
            }
        }
        return Unit
    }

}
