package be.evvaria.distribution.android.domain.value

/** What the update check asks about: the app (its application id) and the version code it runs. */
data class CheckForNewVersionValue(val appId: String, val currentVersion: Int)
