package app.notifications

import androidx.lifecycle.MutableLiveData
import api.MainApi
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/**
 * The player's notifications on the server: loads them for a device and language (the inbox reads
 * the last answer from [notifications]), marks one read.
 */
class NotificationUseCase(private val api: MainApi) {

    /** The last load's notifications (each listed under its type's tab), or its failure. */
    val notifications = MutableLiveData<Resource<List<NotificationsUI>>>()

    suspend fun load(fcmToken: String, userId: String, currency: String, lang: String, loader: Boolean, type: String): Resource<List<NotificationsUI>> {
        val result = try {
            Success(api.getNotifications(fcmToken, userId, currency, lang, type).asJsonArray.map { toUI(it) })
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        }
        notifications.postValue(result)
        return result
    }

    suspend fun markAsRead(id: String, fcmToken: String, lang: String): Resource<JsonElement> =
        try { Success(api.markNotificationRead(id, fcmToken, lang)) } catch (e: Exception) { CredentialNotAvailable(e) }

    private fun toUI(json: JsonElement): NotificationsUI {
        val item = json.asJsonObject
        fun text(name: String): String? = item.get(name)?.takeUnless { it.isJsonNull }?.asString
        return NotificationsUI(
            id = text("id").orEmpty(),
            status = text("status"),
            typeUITab = text("type"),
            title = text("title"),
            message = text("message"),
            sentTime = item.get("sentTime")?.asLong ?: 0,
            missionType = text("missionType"),
        )
    }
}
