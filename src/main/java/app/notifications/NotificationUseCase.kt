package app.notifications

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The player's notifications on the server: loads them for a device and language, marks one read. */
class NotificationUseCase(private val api: MainApi) {

    suspend fun load(fcmToken: String, userId: String, currency: String, lang: String, loader: Boolean, type: String): Resource<JsonElement> =
        try { Success(api.getNotifications(fcmToken, userId, currency, lang, type)) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun markAsRead(id: String, fcmToken: String, lang: String): Resource<JsonElement> =
        try { Success(api.markNotificationRead(id, fcmToken, lang)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
