/*
 * After a 2.5 second delay, asks the SFMC SDK to enable geofence messaging; any exception thrown
 * by that request call is swallowed.
 */
package be.evvaria.meridianbet.ui

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.coroutines.delay

internal suspend fun enableSourceCloudGeofence() {
    delay(2500)
    try {
        SFMCSdk.requestSdk {
            it.mp {
                it.regionMessageManager.enableGeofenceMessaging()
            }
        }
    } catch (e: Exception) {
        return
    }
}
