// Stand-in for the IPification SDK's okhttp callback (renamed): hands the response on to its target.
package bridges

import callbacks.ResultCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import results.PendingResult

class CallbackBridge(@JvmField val target: Any?, @JvmField val kind: Int) : Callback {
    override fun onResponse(call: Call, response: Response) {
        when (val t = target) {
            is ResultCallback -> t.deliver(response.body?.string())
            is PendingResult -> t.complete(response)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        when (val t = target) {
            is ResultCallback -> t.fail(e)
            is PendingResult -> t.fail(e)
        }
    }
}
