// Adapter: the renamed kotlinx.coroutines Mutex (j30.d_2.a() makes one; a = lock, b = unlock), handing on to
// the real kotlinx.coroutines.sync.Mutex.
package j30

import kotlinx.coroutines.sync.Mutex

class d_2 {
    private val mutex = Mutex()

    suspend fun a() = mutex.lock()

    fun b(owner: Any?) = mutex.unlock(owner)

    companion object {
        fun a(): d_2 = d_2()
    }
}
