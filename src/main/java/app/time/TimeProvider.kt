package app.time

/** The current time. */
object TimeProvider {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
