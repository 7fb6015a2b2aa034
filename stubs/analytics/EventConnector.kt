// Stand-in for Firebase's AnalyticsConnector (renamed): logs an event under an origin.
package analytics

import android.os.Bundle

interface EventConnector {
    fun logEvent(origin: String, name: String, params: Bundle)
}
