package app.viewmodel2

import api.MainApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.CredentialNotAvailable
import resource.Success

/** The player's unread notifications as the profile dialog counts them, read from the server. */
class ProfileItemsRepository(private val api: MainApi) {

    /** The ids of the unread notifications (the "notifications" answer's unread entries); a refused read gives a failure. */
    fun observeItems(): Flow<Any?> = flow {
        emit(try {
            val answer = api.getNotifications("", "", "", "", "")
            val list = if (answer.isJsonArray) answer.asJsonArray else answer.asJsonObject.getAsJsonArray("notifications")
            Success(list.filter { it.asJsonObject.get("read")?.asBoolean != true }.map { it.asJsonObject.get("id").asInt })
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        })
    }
}
