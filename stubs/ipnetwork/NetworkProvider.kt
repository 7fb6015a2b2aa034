// Stand-in for the IPification SDK's cellular network provider (renamed internals).
package ipnetwork

import android.content.Context

class NetworkProvider private constructor(@JvmField val context: Context?) {
    class Holder internal constructor() {
        private var instance: NetworkProvider? = null

        fun getInstance(context: Context?): Any = instance ?: NetworkProvider(context).also { instance = it }
    }

    companion object {
        @JvmField val holder: Holder = Holder()
    }
}
