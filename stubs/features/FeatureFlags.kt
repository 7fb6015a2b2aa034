// Stand-in for Crashlytics' feature flags of its settings (not in the build's libraries).
package features

class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean,
)
