// Stand-in for the IPification SDK's pending result (renamed): completed once with a value or an error.
package results

class PendingResult {
    @JvmField
    var value: Any? = null

    @JvmField
    var error: Throwable? = null

    @JvmField
    var done: Boolean = false

    fun complete(result: Any?) {
        value = result
        done = true
    }

    fun fail(t: Throwable) {
        error = t
        done = true
    }
}
