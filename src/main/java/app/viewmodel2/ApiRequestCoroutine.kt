/*
 * Implements a suspend function over a CoroutineScope: an integer kind picks the request, the held
 * view model is cast to the type that kind expects, and one repository or service call is built
 * from regionId, favourite and gameId. Its result is handed to ResultBinder.bind together with a
 * state holder on the same view model. Kinds 0 and 1 require a BetListViewModel, and every other
 * kind requires an EventGamesViewModel; a mismatched model makes the cast throw
 * ClassCastException.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import app.livedata.LiveDataUtils as ResultBinder
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByRegionValue
import be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue

// Runs one view model request and posts its result; kind selects the request.
internal class ApiRequestCoroutine(
    private val kind: Int,
    private val model: ViewModel,
    private val regionId: Long,
    private val favourite: Boolean,
    private val gameId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 or 1, including negative values, falls to the favourite branch.
        when (kind) {
            0 -> {
                val model = this.model as BetListViewModel
                val regionId = this.regionId
                val favourite = this.favourite
                val gameId = this.gameId
                // gameId goes in as the category id and favourite as the competition favourite
                // flag; two more request fields are read from the view model's current properties
                // at call time.
                ResultBinder.bind(model.couponRepository.getStandardByRegion(GetStandardByRegionRequest(regionId = regionId, categoryId = gameId, isCompetitionFavourite = favourite, maxMarkets = model.isRefreshing, maxSelections = model.filterStatus)), model.resultState)
                // The loading flag is cleared only in this branch and only after bind returns; if
                // the call throws, it stays set.
                model.isLoadingAll = false
            }
            1 -> {
                val model = this.model as BetListViewModel
                val regionId = this.regionId
                val favourite = this.favourite
                val gameId = this.gameId
                // Uses the same inputs as kind 0, but through betService and the outright request
                // type, and binds the result to balanceState without touching any loading flag.
                ResultBinder.bind(model.betService.getStandardOutrightByRegion(GetStandardOutrightByRegionValue(recOnBoot = regionId, maxMarkets = model.historyItems, maxSelections = model.openBets, isCompetitionFavourite = favourite, categoryId = gameId)), model.balanceState)
            }
            else -> {
                val model = this.model as EventGamesViewModel
                val regionId = this.regionId
                val favourite = this.favourite
                val gameId = this.gameId
                // The value is built positionally, so regionId, favourite and gameId must follow
                // the order of SetGameFavouriteValue's constructor.
                ResultBinder.bind(model.paymentRepository.setGameFavourite(SetGameFavouriteValue(regionId, favourite, gameId)), model.betslipResultState)
            }
        }
    }
}
