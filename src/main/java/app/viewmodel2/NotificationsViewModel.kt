package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.Analytics
import catalog.CasinoConfigUseCase
import usecase.ConfigUseCase
import app.notifications.NotificationDataSource
import app.notifications.NotificationUseCase
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds notification state for one screen. Several constructor parameters share a type, so the
 * same use case or data source may be passed more than once.
 */
class NotificationsViewModel(
    val notificationRepository: Analytics,
    val fetchNotificationsUseCase: NotificationUseCase,
    val countryConfig: CasinoConfigUseCase,
    val preferenceRepository: ConfigUseCase,
    val markReadUseCase: NotificationUseCase,
    val countNewNotificationsUseCase: NotificationDataSource,
    val countPendingNotificationsUseCase: NotificationDataSource,

) : ViewModel() {

    val _newCountInput = MutableLiveData<String>()
    val _selectedNotification = MutableLiveData<NotificationsUI?>()
    val _pendingCount = MutableLiveData<String>()
    val _isLoading = MutableLiveData<Boolean>()
    val _error = MutableLiveData<String>()
    @JvmField
    val notifications = ArrayList<NotificationsUI>()

    val _actionResult = MutableLiveData<NotificationsUI?>()

    /** The answer of the last clearing of the stored notifications ([deleteUseCase]), as a one-shot event. */
    val isLoading = MutableLiveData<state.Event2>()

    /** The notifications stored on the device ([notificationCache]), as a one-shot event. */
    val actionResult = MutableLiveData<state.Event2>()

    /** Clears the notifications stored on the device. */
    val deleteUseCase: NotificationDataSource get() = countNewNotificationsUseCase

    /** Reads the notifications stored on the device. */
    val notificationCache: NotificationDataSource get() = countPendingNotificationsUseCase


    fun countActiveByType(type: String): Int {
        // Counts only entries whose status is "NEW" or "PENDING". Any other status, including a
        // different case, is left out of the count.
        return notifications.filter { it.typeUITab == type && it.status in listOf("NEW", "PENDING") }.size
    }

    /**
     * Each value posted to _pendingCount starts a new count on Dispatchers.Default. switchMap
     * drops the result of the earlier source once a newer value arrives.
     */
    val pendingNotifications: LiveData<String> = _pendingCount.switchMap { type ->
        liveData(Dispatchers.Default) {
            emit(countPendingNotificationsUseCase(type))
        }
    }
    /**
     * Works like pendingNotifications but is driven by _newCountInput, so the two counts update
     * separately.
     */
    val newNotifications: LiveData<String> = _newCountInput.switchMap { type ->
        liveData(Dispatchers.Default) {
            emit(countNewNotificationsUseCase(type))
        }
    }

    fun loadNotifications(
        fcmToken: String,
        userId: String,
        currency: String,
        lang: String,
        loader: Boolean,
        type: String
    ) {
        lastLoad = { loadNotifications(fcmToken, userId, currency, lang, loader, type) }
        // The load runs on Dispatchers.IO. It is cancelled when the view model is cleared, so a
        // load still running at that point may not finish.
        viewModelScope.launch(Dispatchers.IO) {
            fetchNotificationsUseCase.load(fcmToken, userId, currency, lang, loader, type)
        }
    }

    /** The last [loadNotifications] call, which [reload] makes again. */
    private var lastLoad: (() -> Unit)? = null

    /** Loads the notifications again as the last [loadNotifications] asked (the inbox's refresh). */
    fun reload() {
        lastLoad?.invoke()
    }

    companion object {

        @JvmStatic
        fun launchAction(viewModel: NotificationsViewModel, notificationId: String, fcmToken: String, lang: String) {
            // This uses the scope of the given view model, so the mark-as-read call ends with that
            // view model's lifetime.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.markReadUseCase.markAsRead(notificationId, fcmToken, lang)
            }
        }
    }
}
