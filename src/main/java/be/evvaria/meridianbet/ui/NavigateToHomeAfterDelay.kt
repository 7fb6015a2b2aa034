/*
 * Waits half a second, then has the activity's navigation controller navigate home.
 */
package be.evvaria.meridianbet.ui

import kotlinx.coroutines.delay

internal suspend fun navigateToHomeAfterDelay(activity: HomeActivity) {
    delay(500)
    activity.mNavigationController.navigateToHome()
}
