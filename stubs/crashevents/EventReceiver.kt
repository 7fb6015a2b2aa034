// Stand-in for Crashlytics' AnalyticsEventReceiver (renamed).
package crashevents

import android.os.Bundle

interface EventReceiver {
    fun onEvent(bundle: Bundle)
}
