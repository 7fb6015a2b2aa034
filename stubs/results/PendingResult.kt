// Stand-in for the IPification SDK's pending result (renamed): completed once with a value or an error.
package results

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class PendingResult {
    @JvmField
    var value: Any? = null

    @JvmField
    var error: Throwable? = null

    @JvmField
    var done: Boolean = false

    private val finished = CountDownLatch(1)

    fun complete(result: Any?) {
        value = result
        done = true
        finished.countDown()
    }

    fun fail(t: Throwable) {
        error = t
        done = true
        finished.countDown()
    }

    /** Waits (off the main thread) until the result is in, at most [millis]; true when it came. */
    fun await(millis: Long): Boolean = finished.await(millis, TimeUnit.MILLISECONDS)
}
