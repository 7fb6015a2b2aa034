/*
 * Returns a liveData built on NotificationsLiveDataBlock for the owner, swapping kinds: 0 passes
 * 1, others pass 0.
 */
package app.viewmodel2

import androidx.lifecycle.liveData

class BonusLiveDataProvider(
    val owner: NotificationsViewModel,
    val kind: Int,
) : (Unit) -> Any {
    override operator fun invoke(value: Unit) = when (kind) {
        0 -> liveData(block = NotificationsLiveDataBlock(owner, 1))
        else -> liveData(block = NotificationsLiveDataBlock(owner, 0))
    }
}
