package config

/** The build's identity for the update check: its application id and version code (as the manifest gives them). */
object VersionCheckConfig {
    const val appId: String = "co.codemind.meridianbet.jogabets"
    const val versionCode: Int = 1
}
