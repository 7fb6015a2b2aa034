// Stand-in for the R8-merged settings-transform class (Crashlytics' settings JSON transforms:
// mode 9 the defaults, 10 version 3) that DispatchHandler's settings branch picks by mode.
package transform

import app.bridge.GradientParser
import app.chat.TimeProvider
import features.FeatureFlags
import settingsmodel.SettingsData

class TransformDispatcher(@JvmField val mode: Int, @JvmField val flag: Boolean) {
    companion object {
        /** The default settings: an hour's cache, 8 custom exception events, reports collected only. */
        fun defaultSettings(timeProvider: TimeProvider): SettingsData = SettingsData(
            timeProvider.getCurrentTimeMillis() + 3600 * 1000L,
            GradientParser(8),
            FeatureFlags(true, false, false),
            10.0,
            1.2,
            60,
        )
    }
}
