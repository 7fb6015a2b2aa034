// Stand-in for the Salesforce Marketing Cloud SDK (not served by the registries here): only the members
// be.evvaria.meridianbet.ui.enableSourceCloudGeofence calls. No push or location service runs here,
// so enabling geofence messaging does nothing and answers false.
package com.salesforce.marketingcloud.sfmcsdk

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

fun interface PushModuleReadyListener {
    fun ready(push: PushModuleInterface)
}

class SFMCSdk private constructor() {
    /** Hands the push module to the listener at once. */
    fun mp(listener: PushModuleReadyListener) = listener.ready(PushModuleInterface)

    companion object {
        private val instance = SFMCSdk()

        /** Hands the SDK to the listener at once. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) = listener.ready(instance)
    }
}

object PushModuleInterface {
    val regionMessageManager = RegionMessageManager
}

object RegionMessageManager {
    fun enableGeofenceMessaging(): Boolean = false
}
