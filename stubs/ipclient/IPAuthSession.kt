// Stand-in for the IPification SDK's renamed internals (its auth session and configuration access),
// with the members DispatchHandler's merged branch uses. The configuration is the SDK stand-in's.
package ipclient

import android.app.Activity
import android.content.Context
import com.ipification.mobile.sdk.android.IPConfiguration
import ipcallback.VerificationCallback

abstract class IPAuthSession {
    @JvmField var context: Context? = null
    @JvmField var activity: Activity? = null
    @JvmField var callback: VerificationCallback? = null
    @JvmField var fallbackEnabled: Boolean = false
    @JvmField var fallbackUsed: Boolean = false
    @JvmField var pendingRequest: Any? = null

    abstract fun start(request: Any)
}

object IPEnvironment {
    @JvmField val configuration: IPConfiguration.Companion = IPConfiguration.Companion
}

/** The configured redirect URI, or null when none is set. */
val IPConfiguration.d: String? get() = redirectUri.ifEmpty { null }
