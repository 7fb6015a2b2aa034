package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import usecase.AddFavouriteUseCase

/**
 * Issue 21 (Kotlin casino files): members the casino sources call under other forms.
 * fetch(page request): loads one page of a section's games; its data is whether the page came full.
 */
suspend fun AddFavouriteUseCase.fetch(value: FetchCasinoGamesBySectionAndPageValue): Resource<Boolean> =
    try {
        Success(getGames(value.sectionId, value.limit, value.pageId).size >= value.limit)
    } catch (e: Exception) {
        CredentialNotAvailable(e)
    }
