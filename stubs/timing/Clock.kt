// Stand-in for a renamed clock (media3 Clock.DEFAULT): uptime in microseconds.
package timing

import android.os.SystemClock

object Clock {
    @JvmStatic
    fun uptimeMicros(): Long = SystemClock.uptimeMillis() * 1000L
}
