package transport

/** Event-thread task carrying one web socket event (0 text, 1 bytes, 2 error, 3 close) to the transport. */
class TransportEventTask(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {}
}
