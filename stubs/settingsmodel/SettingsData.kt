// Stand-in for Crashlytics' settings model (not in the build's libraries): what
// DispatchHandler's settings branch builds.
package settingsmodel

import app.bridge.GradientParser
import features.FeatureFlags

class SettingsData(
    @JvmField val expiresAtMillis: Long,
    @JvmField val session: GradientParser,
    @JvmField val features: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)
