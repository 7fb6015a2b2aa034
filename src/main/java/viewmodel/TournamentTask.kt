package viewmodel

import app.livedata.LiveDataUtils
import app.viewmodel2.CasinoNavState
import kotlinx.coroutines.CoroutineScope
import resource.CredentialNotAvailable
import resource.Success

/** Loads one casino tournament's details for the player into the screen's tournamentDetails; [selectedId] is the tab shown. */
class TournamentTask(
    val owner: CasinoNavState,
    val playerId: String,
    val selectedId: Int,
    val tournamentId: Int,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            Success(owner.api.getCasinoTournamentDetails(tournamentId, playerId, selectedId))
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        }
        LiveDataUtils.postResult(result, owner.tournamentDetails)
    }
}
