// Stand-in for the IPification SDK's instant-message session store (renamed internals).
package ipsession

import ipresult.IMHeader

class IMSessionStore private constructor() {
    private val holder = Holder()

    fun getHolder(): Holder = holder

    class Holder {
        @JvmField var header: IMHeader? = null
    }

    class Access internal constructor() {
        fun getInstance(): IMSessionStore = INSTANCE
    }

    companion object {
        private val INSTANCE = IMSessionStore()

        @JvmField val companion: Access = Access()
    }
}
