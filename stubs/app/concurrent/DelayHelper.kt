// Adapter: stands in for the renamed kotlinx.coroutines.DelayKt; delay hands on to it.
package app.concurrent

object DelayHelper {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
