package app.coroutines

import android.os.Build
import api.MainApi

/** Registers this device with the server at start-up. */
open class BoostStore(private val api: MainApi) {

    suspend fun syncDevice() {
        try {
            api.syncDevice(mapOf("platform" to "android", "model" to (Build.MODEL ?: ""), "osVersion" to (Build.VERSION.RELEASE ?: "")))
        } catch (e: Exception) {
            // the next start-up registers again
        }
    }
}
