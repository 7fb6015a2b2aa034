package missions.tier

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the loyalty missions: tiers, mission categories, mission tickets and rewards. */
class MissionsUseCase() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    lateinit var remote: MissionsRemoteSource

    constructor(remote: MissionsRemoteSource) : this() { this.remote = remote }


    suspend fun getTiers(): Resource<JsonElement> = remote.api.getTiers()

    suspend fun getMissionCategoriesPerTier(value: GetMissionCategoriesPerTierValue): Resource<JsonElement> =
        remote.api.getMissionCategoriesPerTier(value.tierId)

    suspend fun missionCategories(): Resource<JsonElement> = remote.api.getMissionCategories()
}

/** The server side of [MissionsUseCase]. */
class MissionsRemoteSource(mainApi: MainApi) {
    val api = MissionsCalls(mainApi)
}

/** The missions calls of [MainApi], each result wrapped in a [Resource]. */
class MissionsCalls(private val api: MainApi) {

    private inline fun call(block: () -> JsonElement): Resource<JsonElement> =
        try { Success(block()) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun getTiers(): Resource<JsonElement> = call { api.getTiers() }

    suspend fun getMissionCategoriesPerTier(tierId: String): Resource<JsonElement> = call { api.getMissionCategoriesPerTier(tierId) }

    suspend fun getMissionCategories(): Resource<JsonElement> = call { api.getMissionCategories() }

    suspend fun getTickets(): Resource<JsonElement> = call { api.getMissionTickets() }

    suspend fun getRewards(): Resource<JsonElement> = call { api.getMissionRewards() }
}
