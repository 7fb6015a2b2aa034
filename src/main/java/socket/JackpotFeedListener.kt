package socket

import okhttp3.Call
import okhttp3.WebSocket

/** Jackpot feed socket owner: rebuilds the socket with a counted backoff unless in error. */
abstract class JackpotFeedListener {
    @JvmField
    var rebuildCount: Int = 0

    @JvmField
    var isError: Boolean = false

    @JvmField
    var socketState: SocketState? = null

    abstract fun connect()
}

/** An open socket and the call that opened it. */
class SocketState(@JvmField val webSocket: WebSocket, @JvmField val socket: Call) {
    fun cancelAll(code: Int, reason: String?) {
        webSocket.close(code, reason)
    }
}
