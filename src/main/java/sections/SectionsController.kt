package sections

/** Loads the casino lobby's game sections; the DI builds it from its source and a kind id. */
open class SectionsController(@JvmField val source: Any?, @JvmField val kind: Int) {
    open suspend fun fetchSections() {}

    /** The app's socket (its channels are reopened by the start-up tasks' reload, StartupCoroutine 2); the DI sets it. */
    lateinit var socketManager: app.jackpot.SocketManager
}
