/*
 * Suspending callable that requests one page of a casino tournament from the owner's
 * tournamentApi, using the constructor's tournamentId, page and pageSize, and binds the resulting
 * flow to tournamentState.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue
import app.livedata.LiveDataUtils as ResultBinder
import kotlinx.coroutines.CoroutineScope

class CasinoTournamentFetcher(
    val owner: CasinoNavState,
    val tournamentId: Int,
    val page: Int,
    val pageSize: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.tournamentApi.load(GetCasinoTournamentValue(tournamentId, page, pageSize))
        ResultBinder.bind(flow, owner.tournamentState)
    }
}
