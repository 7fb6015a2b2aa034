// Stand-in for a renamed okhttp callback that hands the response on to another callback.
package androidx.appcompat.app

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class d0_2(@JvmField val target: Any?, @JvmField val kind: Int) : Callback {
    override fun onResponse(call: Call, response: Response) {
        (target as? Callback)?.onResponse(call, response)
    }

    override fun onFailure(call: Call, e: IOException) {
        (target as? Callback)?.onFailure(call, e)
    }
}
