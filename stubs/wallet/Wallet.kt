// Stand-ins for play-services-wallet's client, service proxy and callbacks (renamed); not served.
package wallet

import android.os.Binder
import android.os.Bundle
import android.os.IBinder

abstract class WalletClient {
    abstract fun createBundle(): Bundle

    abstract fun getService(): Any?
}

open class WalletService(remote: IBinder?) :
    com.google.android.gms.internal.measurement.y_2(remote, "com.google.android.gms.wallet.internal.IOwService")

class WalletCallbacks(@JvmField val kind: Int, @JvmField val source: Any?) : Binder() {
    fun deliver(status: Any?, data: Any?) {}
}
