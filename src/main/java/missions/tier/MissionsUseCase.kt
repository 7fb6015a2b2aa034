package missions.tier

import api.MainApi
import app.data.flows.AccountModelPair
import be.evvaria.meridianbet.core.modelui.missions.GetReferFriendMissionUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue
import com.google.gson.Gson
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the loyalty missions: tiers, mission categories, mission tickets and rewards. */
class MissionsUseCase(val remote: MissionsRemoteSource) {

    /** The DI's form: the calls go over the main Retrofit the pair's remote source holds. */
    constructor(pair: AccountModelPair) : this(MissionsRemoteSource(pair.inputModel.retrofit.create(MainApi::class.java)))

    suspend fun getTiers(): Resource<JsonElement> = remote.api.getTiers()

    suspend fun getMissionCategoriesPerTier(value: GetMissionCategoriesPerTierValue): Resource<List<MissionsPerCategoryUI>> =
        remote.api.getMissionCategoriesPerTier(value.tierId)

    suspend fun missionCategories(): Resource<List<MissionsPerCategoryUI>> = remote.api.getMissionCategories()
}

/** The server side of [MissionsUseCase]. */
class MissionsRemoteSource(mainApi: MainApi) {
    val api = MissionsCalls(mainApi)
}

/** The missions calls of [MainApi], each result wrapped in a [Resource]. */
class MissionsCalls(private val api: MainApi) {

    /** A refused call gives the message of the server's error body, any other failure its exception. */
    private inline fun <T> call(block: () -> T): Resource<T> =
        try { Success(block()) } catch (e: Exception) { CredentialNotAvailable(serverMessage(e) ?: e) }

    private fun serverMessage(e: Exception): String? = (e as? retrofit2.HttpException)?.response()?.errorBody()?.string()?.let {
        runCatching { Gson().fromJson(it, app.model.ErrorModel::class.java)?.message }.getOrNull()
    }

    private fun categories(json: JsonElement): List<MissionsPerCategoryUI> =
        Gson().fromJson(json, Array<MissionsPerCategoryUI>::class.java).toList()

    suspend fun getTiers(): Resource<JsonElement> = call { api.getTiers() }

    suspend fun getMissionCategoriesPerTier(tierId: String): Resource<List<MissionsPerCategoryUI>> =
        call { categories(api.getMissionCategoriesPerTier(tierId)) }

    suspend fun getMissionCategories(): Resource<List<MissionsPerCategoryUI>> = call { categories(api.getMissionCategories()) }

    suspend fun getTickets(): Resource<JsonElement> = call { api.getMissionTickets() }

    /** The refer-a-friend mission of the account (its code and the referral counts). */
    suspend fun getRewards(): Resource<GetReferFriendMissionUI> =
        call { Gson().fromJson(api.getMissionRewards(), GetReferFriendMissionUI::class.java) }
}
