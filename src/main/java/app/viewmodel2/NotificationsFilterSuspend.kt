/*
 * Either deletes after a two-second pause or reads the notification cache, and posts the outcome
 * to the owner.
 */
package app.viewmodel2

import app.livedata.postResult
import kotlinx.coroutines.delay

private suspend fun notificationsFilterSuspend(variant: Int, owner: NotificationsViewModel) {
    // Variant 0 deletes into isLoading; any other variant loads into actionResult.
    if (variant == 0) { delay(2000); val liveData = owner.isLoading; val result = owner.deleteUseCase.execute(Unit); postResult(result, liveData) } else { val liveData = owner.actionResult; val result = owner.notificationCache.load(); postResult(result, liveData) }
}
