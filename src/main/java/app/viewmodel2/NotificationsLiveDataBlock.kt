package app.viewmodel2

import androidx.lifecycle.LiveDataScope

/**
 * The liveData block of BonusLiveDataProvider: kind 0 emits the count of new notifications, kind 1
 * the count of pending ones, for the type last posted to the matching input of [owner].
 */
class NotificationsLiveDataBlock(val owner: NotificationsViewModel, val kind: Int) : suspend (LiveDataScope<String>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<String>) {
        when (kind) {
            0 -> scope.emit(owner.countNewNotificationsUseCase(owner._newCountInput.value ?: ""))
            else -> scope.emit(owner.countPendingNotificationsUseCase(owner._pendingCount.value ?: ""))
        }
    }
}
