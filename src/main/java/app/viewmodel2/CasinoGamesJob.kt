/*
 * Loads casino games for one section tile, choosing the source by caseId. The providers fetch runs
 * once and its outcome goes to selectedTab. The section-id source is handed, with the caller's
 * scope, to d_2.F together with a CasinoGamesCollector for this view model.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import kotlinx.coroutines.CoroutineScope
import resource.Event
import resource.Success
import util.ResultBinder

internal suspend fun CasinoViewModel.casinoGamesJob(
    scope: CoroutineScope,
    caseId: Int,
    sectionId: Int,
    tileId: Int,
    language: Int,
    squareId: List<Int>?,
) {
    // cases 0..9 collect the section's games with their own collector, any other case fetches by providers
    if (caseId !in 0..9) {
        val item = recentGamesRepository.fetchCasinoGamesByProviders(
            FetchCasinoGamesByProvidersValue(sectionId, tileId, language, squareId)
        )
        if (item is Success) {
            // toList gives a new list. If the data is null, Success(null) is posted instead.
            selectedTab.postValue(Event(Success(item.data?.toList())))
        } else {
            // Any result other than Success is passed to ResultBinder.postError, along with
            // selectedTab.
            ResultBinder.postError(item, selectedTab)
        }
    } else {
        val a = GetCasinoGamesBySectionIdValue(sectionId, tileId, language)

        // The collector gets caseId + 3, so case 0 becomes 3 and case 9 becomes 12.
        com.bumptech.glide.d_2.F(
            bonusRepository.getCasinoGamesBySectionId(a),
            scope,
            CasinoGamesCollector(this, caseId + 3)
        )
    }
}
