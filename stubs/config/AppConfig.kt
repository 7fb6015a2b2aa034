// Stand-in for the Oracle ODA chat SDK's configuration object (com.bumptech.glide.d_2.w() returns it);
// holds the user profile its socket sends on first open.
package config

import com.google.firebase.messaging.v_2

class AppConfig {
    @JvmField var profile: v_2? = null
    /** Chat language the conversation controller uses (j). */
    @JvmField var j: String? = null
    /** Whether chat notifications are enabled. */
    @JvmField var enabled: Boolean = false
    /** The chat server's host (and port), its channel and the user the conversation belongs to. */
    @JvmField var host: String = ""
    @JvmField var channelId: String = ""
    @JvmField var userId: String = ""
}
