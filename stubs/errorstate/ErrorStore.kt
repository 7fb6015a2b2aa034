// Stand-in for a renamed library store of error events: publish() keeps each event.
package errorstate

class ErrorEvents {
    @JvmField val published: MutableList<Any?> = ArrayList()

    fun publish(event: Any?) {
        published.add(event)
    }
}

class ErrorStore {
    @JvmField val events: ErrorEvents = ErrorEvents()
}
