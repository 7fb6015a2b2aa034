// Stand-in for the IPification SDK's verification callback (renamed internals).
package ipcallback

import com.google.firebase.messaging.v_2
import results.CasinoCategoryRef

interface VerificationCallback {
    fun handleResult(result: CasinoCategoryRef)
    fun onSessionError(appEvent: v_2)
}
