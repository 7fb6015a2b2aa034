/*
 * Binds the search fetch for type 0 and the live search fetch otherwise.
 */
package app.viewmodel2

import app.livedata.LiveDataUtils as ResultBinder

suspend fun loadReportResult(type: Int, vm: CasinoSearchViewModel) = when (type) {
    0 -> ResultBinder.bind(vm.searchUseCase.fetch(), vm.searchResult)
    else -> ResultBinder.bind(vm.liveSearchUseCase.fetch(), vm.liveSearchResult)
}
