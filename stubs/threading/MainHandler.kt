// Stand-in for the chat SDK's renamed main-thread handler holder.
package threading

import android.os.Handler
import android.os.Looper

object MainHandler {
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
