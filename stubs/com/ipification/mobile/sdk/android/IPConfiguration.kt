// Stand-in for the IPification SDK's configuration (com.ipification.mobile.sdk.android.IPConfiguration),
// which no registry here serves: the client id, the redirect URI and the authorization server the
// phone check goes to, and the last redirect location the SDK's interceptor saw.
package com.ipification.mobile.sdk.android

class IPConfiguration private constructor() {
    @JvmField var clientId: String = ""
    @JvmField var redirectUri: String = ""

    /** The authorization endpoint of the phone-number check (the app's setting points it at this machine). */
    @JvmField var authorizationUrl: String = ""

    /** Whether SIM headers go with the check (the SDK's dual-SIM option). */
    @JvmField var dualSimEnabled: Boolean = true

    @JvmField var lastLocation: String = ""

    companion object {
        private val INSTANCE = IPConfiguration()

        @JvmStatic
        fun getInstance(): IPConfiguration = INSTANCE
    }
}
