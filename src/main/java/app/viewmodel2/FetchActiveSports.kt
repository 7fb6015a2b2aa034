/*
 * Runs one of two sports-related actions on the lobby view model, chosen by kind. Kind 0 syncs
 * sports through the favorites repository and posts the result to tournamentsState; any other kind
 * refreshes the banner mapper.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveActiveSportsValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import app.livedata.LiveDataUtils

class FetchActiveSports(
    private val ref: LobbyViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(ref: LobbyViewModel, completion: Continuation<*>?, kind: Int) : this(ref, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            LiveDataUtils.postResult(ref.favoritesRepository.let { repo ->
                val params = FetchAndSaveActiveSportsValue(false)
                // The isLive flag of the freshly built value decides between live and standard
                // sports sync.
                if (params.isLive) repo.syncLiveSports() else repo.syncStandardSports()
            } as Resource<*>, ref.tournamentsState)
        } else {
            ref.bannerMapper.refresh()
        }
    }
}
