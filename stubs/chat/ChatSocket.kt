// Stand-in for the Oracle ODA chat SDK's web-socket service and its connect callback. Called members only.
package chat

import android.content.Context
import android.os.Handler
import okhttp3.WebSocket

class ConnectCallback(@JvmField val launcher: Any?, @JvmField val application: Any?, @JvmField val userData: Any?) {
    @JvmField var activity: Any? = null
    @JvmField var reopenChat: Boolean = false
}

class ChatSocket(@JvmField val context: Context, @JvmField val url: String?, @JvmField val socket: WebSocket) {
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

    fun setState(state: Int) {
        connectionState = state
    }

    fun reconnect() {
        reconnects++
    }
}
