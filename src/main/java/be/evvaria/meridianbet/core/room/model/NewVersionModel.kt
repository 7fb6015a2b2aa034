package be.evvaria.meridianbet.core.room.model

/** The newest version of the app that the server distributes: its version code, its name and where its APK is. */
data class NewVersionModel(val versionCode: Int, val versionName: String, val downloadUrl: String)
