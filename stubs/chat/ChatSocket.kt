// Stand-in for the Oracle ODA chat SDK's web-socket service and its connect callback. Called members only.
package chat

import android.content.Context
import android.os.Handler
import okhttp3.WebSocket

/** What the chat launcher hands the SDK's set-up: told when the socket first opens (reopenChat = the launcher's retry). */
class ConnectCallback {
    @JvmField var launcher: Any? = null
    @JvmField var application: Any? = null
    @JvmField var userData: Any? = null
    @JvmField var activity: Any? = null
    @JvmField var reopenChat: Boolean = false

    /** The launcher's name for [reopenChat]. */
    var retry: Boolean
        get() = reopenChat
        set(value) { reopenChat = value }
}

class ChatSocket(@JvmField val context: Context, @JvmField val url: String?) {
    lateinit var socket: WebSocket
    @JvmField var retryCount: Int = 0
    @JvmField var handler: Handler? = null
    @JvmField var timeoutTask: Runnable = Runnable { }
    @JvmField var timedOut: Boolean = false
    @JvmField var silent: Boolean = false
    @JvmField var firstOpen: Boolean = true
    @JvmField var closing: Boolean = false
    @JvmField var connectCallback: ConnectCallback? = null
    @JvmField var connectionState: Int = 0
    @JvmField var reconnects: Int = 0

    /** The connection state (1 connecting, 2 connected, 3 disconnected), also the SDK's (BotsService.state). */
    fun setState(state: Int) {
        connectionState = state
        oracle.cloud.bots.mobile.core.internals.BotsService.state = state
    }

    fun reconnect() {
        reconnects++
    }
}
