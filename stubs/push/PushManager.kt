// Stand-in for the PushIO SDK entry point (PushIOManager.getInstance); SDK not served.
package push

import android.content.Context

class PushManager private constructor(val context: Context) {
    fun reportSuccess() {}

    fun reportFailure(e: Exception) {}

    companion object {
        private var instance: PushManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PushManager =
            instance ?: PushManager(context.applicationContext ?: context).also { instance = it }
    }
}
