// Adapters for DispatchHandler's R8-merged branches: the socket.io reconnect branch reads the
// manager under the name ConnectionManager (socket.io-client's Manager internals: its reconnecting
// flag, reconnect(), backoff attempts). Only the members that branch uses.
package app.callbacks2

import io.socket.emitter.Emitter
import java.util.logging.Logger

abstract class ConnectionManager : Emitter() {
    @JvmField var reconnecting: Boolean = false
    @JvmField val backoff: Backoff = Backoff()

    abstract fun reconnect()

    fun emitEvent(event: String, vararg args: Any?) {
        emit(event, *args)
    }

    /** The reconnect back-off; b is the attempt count. */
    class Backoff {
        @JvmField var b: Int = 0
    }

    companion object {
        @JvmField val logger: Logger = Logger.getLogger("io.socket.client.Manager")
    }
}
