package app.notifications

import be.evvaria.meridianbet.core.modelui.NotificationsUI
import com.google.android.gms.internal.measurement.f4_2
import app.data.flows.DualSourceHolder
import resource.Resource
import resource.Success
import clock.Clock

class NotificationDataSource(val repository: DualSourceHolder) :
    f4_2() {

    suspend fun markNotificationSeen(
        notification: NotificationsUI
    ): Resource<Unit> {
        // Marking as seen goes only to the secondary source, stamped with the current clock time.
        repository.secondary.updateTimestamp(Clock.now(), notification.id)
        return Success(Unit)
    }

    /** The number of stored notifications of [type], as the badge text. */
    suspend operator fun invoke(type: String): String = repository.secondary.count(type).toString()

    /** Clears the notifications stored on the device. */
    suspend fun execute(unit: Unit): Resource<Unit> {
        repository.secondary.clearAll()
        return Success(Unit)
    }

    /** The notifications stored on the device. */
    suspend fun load(): Resource<List<app.data.Notification>> = Success(repository.secondary.loadAll())
}
