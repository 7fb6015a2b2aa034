package socket

/** Live-data socket owner: reconnects after counted drops and reopens its channels. */
abstract class SocketService(@JvmField val appScope: ScopeHolder) {
    @JvmField
    var tickDrop: Int = 0

    @JvmField
    var socket: Any? = null

    abstract fun unregisterChannelListeners()

    abstract fun connectToSocket()

    abstract fun openAllChannels(channels: Any?)
}

/** Holds the value the socket service reopens its channels with. */
class ScopeHolder(@JvmField var holder: Any?)
