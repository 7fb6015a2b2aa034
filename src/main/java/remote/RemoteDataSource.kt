package remote

import api.MainApi
import api.call
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.api.dto.response.PellaDexCalculationResponse
import pelladex.PellaDexItem
import resource.Resource

/** Remote data source held beside a repository in the data flows: the bet builder calls over [MainApi]. */
class RemoteDataSource(private val api: MainApi) {

    /** Built by the app graph from the main API and Retrofit (account storage writer binding). */
    constructor(api: MainApi, @Suppress("UNUSED_PARAMETER") retrofit: retrofit2.Retrofit) : this(api)

    /** Prices the bet builder selections; [lastSyncId] is the id of the previous calculation (-1 for none). */
    suspend fun calculatePellaDex(lastSyncId: Long, request: PellaDexListRequest): Resource<PellaDexCalculationResponse?> =
        call { api.calculatePellaDex(lastSyncId, request) }

    /** The game groups the bet builder offers for the event [eventId]. */
    suspend fun getPellaDexItems(eventId: Long): Resource<List<PellaDexItem>?> = call { api.getPellaDexItems(eventId) }
}
