// Stand-in: GetID Android SDK's verification flow listener (not served on Maven Central); called members only.
package com.sdk.getidlib.app.common.receivers

import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError

interface BroadcastReceiverListener {
    fun verificationFlowStart()
    fun verificationFlowCancel()
    fun verificationFlowFail(error: GetIDError)
    fun verificationFlowComplete(application: GetIDApplication)
}
