// Gap: the lock object app.ui2.PathStyle synchronizes its instance counter on; only its constructor.
package sync

class SyncLock(val kind: Int, val flag: Boolean)
