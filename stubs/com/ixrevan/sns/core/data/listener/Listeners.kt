// Stand-in for the Sumsub Mobile SDK listeners (com.sumsub.sns.core.data.listener, package
// renamed): the two callbacks the app implements.
package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState

/** Supplies a new access token when the current one expires. */
fun interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}

/** Told when the verification flow closes, with its result and the applicant's state. */
fun interface SNSCompleteHandler {
    fun onComplete(result: SNSCompletionResult, state: SNSSDKState)
}
