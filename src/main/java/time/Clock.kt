package time

/** The current time, as the Room tables store it (epoch milliseconds). */
object Clock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
