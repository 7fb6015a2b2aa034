package be.evvaria.meridianbet.casino

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.MainApi
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The casino's popup notifications: loads them and sends the player's answers (form, bonus, confirmation, seen). */
class PopupNotificationViewModel(private val api: MainApi) : ViewModel() {
    val popups = MutableLiveData<List<NotificationsUI>>()
    /** Set after each answer to a popup (taken, confirmed, seen), when the next one may show. */
    val answered = MutableLiveData<Any?>()

    suspend fun fetchPopupNotifications() {
        runCatching { api.getNotifications("", "", app.config.AppConfig.currency, "en", POPUP) }.onSuccess {
            popups.postValue(Gson().fromJson(it, object : TypeToken<List<NotificationsUI>>() {}.type))
        }
    }

    suspend fun submitForm(notificationId: String, actionId: String, comment: String, accepted: Boolean, extra: String?) {
        answer(notificationId, if (accepted) "ACCEPTED" else "DECLINED", actionId)
    }

    fun submitBonus(notificationId: String, actionId: String, bonusCode: String?, comment: String, option: String?, value: String?) {
        viewModelScope.launch(Dispatchers.IO) { answer(notificationId, "BONUS_ACCEPTED", actionId) }
    }

    fun confirmNotification(notificationId: String, actionId: String, comment: String) {
        viewModelScope.launch(Dispatchers.IO) { answer(notificationId, "CONFIRMED", actionId) }
    }

    suspend fun markNotificationSeen(notification: NotificationsUI) {
        runCatching { api.markNotificationRead(notification.id, "", "en") }
        answered.postValue(notification.id)
    }

    private suspend fun answer(id: String, status: String, actionId: String) {
        runCatching { api.changeNotificationState(ChangeNotificationStateValue(id, POPUP, status, actionId, false, null)) }
        answered.postValue(id)
    }

    companion object {
        const val POPUP = "POPUP"
    }
}
