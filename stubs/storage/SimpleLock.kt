// Stand-in for a renamed lock interface (lock/unlock).
package storage

interface SimpleLock {
    fun lock()

    fun unlock()
}
