package remote

import api.MainApi
import app.errors.NotificationEvent
import app.model.ErrorModel
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.api.dto.response.PellaDexCalculationResponse
import com.google.gson.Gson
import pelladex.PellaDexItem
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import retrofit2.Response

/** Remote data source held beside a repository in the data flows: the bet builder calls over [MainApi]. */
class RemoteDataSource(private val api: MainApi) {

    /** Built by the app graph from the main API and Retrofit (account storage writer binding). */
    constructor(api: MainApi, @Suppress("UNUSED_PARAMETER") retrofit: retrofit2.Retrofit) : this(api)

    /** Prices the bet builder selections; [lastSyncId] is the id of the previous calculation (-1 for none). */
    suspend fun calculatePellaDex(lastSyncId: Long, request: PellaDexListRequest): Resource<PellaDexCalculationResponse?> =
        call { api.calculatePellaDex(lastSyncId, request) }

    /** The game groups the bet builder offers for the event [eventId]. */
    suspend fun getPellaDexItems(eventId: Long): Resource<List<PellaDexItem>?> = call { api.getPellaDexItems(eventId) }

    /** A 2xx answer gives its body; any other answer the error the server describes; a failed call its exception. */
    private suspend fun <T> call(block: suspend () -> Response<T>): Resource<T?> = try {
        val response = block()
        if (response.isSuccessful) {
            Success(response.body())
        } else {
            val text = response.errorBody()?.string()
            val error = runCatching { Gson().fromJson(text, ErrorModel::class.java) }.getOrNull()
                ?: ErrorModel(response.code().toString(), response.message(), text, null, null)
            CredentialNotAvailable(NotificationEvent(error))
        }
    } catch (e: Exception) {
        CredentialNotAvailable(e)
    }
}
