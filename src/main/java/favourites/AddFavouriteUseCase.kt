package favourites

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue

/** The casino use case under the name the sections' continuations use: the lobby's sections of a page. */
interface AddFavouriteUseCase : usecases.AddFavouriteUseCase {
    /** Loads the sections of the value's casino page. */
    suspend fun fetchCasinoSections(value: FetchCasinoSectionsByPageValue?): Any?

    /** Goes through the loaded sections (the frame hands in the index, itself and the value). */
    fun processSections(index: Int, continuation: kotlin.coroutines.Continuation<*>, value: Any?): Any?
}
