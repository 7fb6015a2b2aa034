package clock

/** Current time in milliseconds. */
object Clock {
    fun now(): Long = System.currentTimeMillis()
}
