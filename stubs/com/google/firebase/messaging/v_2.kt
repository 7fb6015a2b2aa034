// Adapter: stands in for a renamed R8-merged class of the messaging/chat SDKs; its users here read
// the error code (g) of an error event and hold a user profile of that type (w(): the chat user's
// profile, d given name, g surname, f email, h extra data), and the cookie store writes its debug log
// through F.
package com.google.firebase.messaging

import android.util.Log

open class v_2(@JvmField val kind: Int = 0) {
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null

    companion object {
        private val profile = v_2()

        /** Writes one debug log line. */
        @JvmStatic
        fun F(message: String) {
            Log.d("v_2", message)
        }

        /** The chat user's profile, one for the app. */
        @JvmStatic
        fun w(): v_2 = profile
    }
}
