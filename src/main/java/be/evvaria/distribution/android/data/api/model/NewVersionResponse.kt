package be.evvaria.distribution.android.data.api.model

import be.evvaria.meridianbet.core.room.model.NewVersionModel

/** The server's answer to the version check: the newest version of the app it distributes. */
data class NewVersionResponse(val versionCode: Int, val versionName: String, val downloadUrl: String) {

    /** The app's model of [response]. */
    fun map(response: NewVersionResponse): NewVersionModel =
        NewVersionModel(response.versionCode, response.versionName, response.downloadUrl)
}
