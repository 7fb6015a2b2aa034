// Stand-in for the IPification SDK's authorization task (renamed internals): the fields set and its
// start. The SDK's network call is not in this build.
package iptask

import android.content.Context
import ipauth.AuthRequest
import ipcallback.VerificationCallback
import ipnetwork.NetworkProvider
import taskparams.TaskParam

class AuthTask {
    @JvmField var forceCellular: Boolean = false
    @JvmField var context: Context? = null
    @JvmField var request: AuthRequest? = null
    @JvmField var callback: VerificationCallback? = null
    @JvmField var networkProvider: NetworkProvider? = null

    fun execute(vararg params: TaskParam?) {
        throw UnsupportedOperationException("IPification authorization is not in this build")
    }
}
