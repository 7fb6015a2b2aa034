/*
 * Builds a league, market and outright request and asks the owner's bet repository for that
 * standard outright.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByLeagueValue

private suspend fun standardOutrightLeagueSuspend(owner: LeagueViewModel, leagueId: Long, marketId: Long, outrightId: Long) {
    val value = GetStandardOutrightByLeagueValue(leagueId, marketId, outrightId); owner.betRepository.getStandardOutrightByLeague(value)
}
