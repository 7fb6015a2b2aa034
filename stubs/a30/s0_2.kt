// Adapter: stands in for the renamed kotlinx.coroutines.DelayKt; b is delay and hands on to it.
package a30

object s0_2 {
    @JvmStatic
    suspend fun b(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
