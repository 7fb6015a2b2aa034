package upload

/** Holds the ticket ids queued for upload to the server; reset() drops them (used at sign-out). */
class TicketUploader() {
    /** The account store the DI builds it from (app.di.AppComponent.profileHelper()). */
    @JvmField
    var store: Any? = null

    constructor(store: Any?) : this() { this.store = store }

    private val queued = LinkedHashSet<String>()

    fun reset() {
        synchronized(queued) { queued.clear() }
    }
}
