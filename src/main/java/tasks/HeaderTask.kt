package tasks

/** Event-thread task carrying the handshake headers a web socket listener received on open. */
class HeaderTask(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val headers: Map<*, *>) : Runnable {
    override fun run() {}
}
