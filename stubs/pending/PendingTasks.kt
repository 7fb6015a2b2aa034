// Stand-in for play-services' holder of pending task completion sources (one lock, one list).
package pending

class PendingTasks {
    @JvmField val lock: Any = Any()
    @JvmField val sources: MutableList<Any?> = ArrayList()
}
