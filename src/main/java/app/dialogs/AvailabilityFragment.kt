package app.dialogs

import be.evvaria.meridianbet.core.modelui.NotificationsUI
import kotlin.coroutines.Continuation

/**
 * The popup queue's step, started in the activity's lifecycle scope (NotificationQueue.showNotification):
 * shows the popup of [notification] while it is still the queue's current one and the queue is not paused.
 */
class AvailabilityFragment(
    private val queue: NotificationQueue,
    private val notification: NotificationsUI,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (queue.currentNotification == notification && !queue.paused) {
            queue.showDialog()
        }
        return Unit
    }
}
