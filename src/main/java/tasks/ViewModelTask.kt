package tasks

import app.viewmodel2.FavouritesViewModel

/** Searches the casino games for [query] and posts the result to the favourites view model's resultLiveData. */
class ViewModelTask(private val viewModel: FavouritesViewModel, private val query: String, private val kind: Int) {
    suspend fun run() {
        viewModel.resultLiveData.postValue(viewModel.searchGamesUseCase.search(query))
    }
}
