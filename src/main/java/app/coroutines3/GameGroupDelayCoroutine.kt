/*
 * Suspend steps that finish an event switch after fixed delays. Each call needs a coroutine, and
 * it stops at a delay if its scope is cancelled, skipping the later steps.
 */
package app.coroutines3

import android.animation.LayoutTransition
import android.view.View
import kotlinx.coroutines.delay

suspend fun updateLayoutAfterDelay(fragment: SingleEventFragment) {
    // With hasPendingRefresh set, the container hides 900 ms after the call (600 + 300); without
    // it, after 300 ms.
    if (fragment.hasPendingRefresh) {
        delay(600)
        fragment.hasPendingRefresh = false
    }
    fragment.eventViewModel.eventsTrigger.postValue(fragment.eventId)
    delay(300)
    // The transition is installed before the visibility change, so hiding the container is
    // animated.
    fragment.binding.rootLayout.layoutTransition = LayoutTransition()
    fragment.binding.pellaDexContainer.visibility = View.GONE
}

suspend fun refreshSportAfterDelay(fragment: SingleEventFragment) {
    delay(500)
    fragment.binding.loadingLayout.visibility = View.GONE
    fragment.eventViewModel.selectSport(fragment.betSlipViewModel.selectedSportId)
}
