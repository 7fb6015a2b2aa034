package sync

/** Whether delayed syncing is on. */
object SyncDelay {
    @JvmField
    var enabled: Boolean = true
}
