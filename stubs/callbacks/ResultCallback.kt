// Stand-in for the IPification SDK's response callback (renamed): hands the response body to its pending result.
package callbacks

import results.PendingResult

class ResultCallback(@JvmField val result: PendingResult, @JvmField val kind: Int) {
    fun deliver(body: String?) {
        result.complete(body)
    }

    fun fail(t: Throwable) {
        result.fail(t)
    }
}
