// Stand-in for the Sumsub Mobile SDK models (com.sumsub.sns.core.data.model, package renamed): the
// completion result and the SDK states the app tells apart.
package com.ixrevan.sns.core.data.model

/** How the verification flow ended. */
sealed class SNSCompletionResult {
    object SuccessTermination : SNSCompletionResult()
    class AbnormalTermination(val exception: Throwable? = null) : SNSCompletionResult()
}

/** The applicant's state when the flow closes. */
sealed class SNSSDKState {
    object Ready : SNSSDKState()
    object Initial : SNSSDKState()
    object Incomplete : SNSSDKState()
    object Pending : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()
    object FinallyRejected : SNSSDKState()
    object Approved : SNSSDKState()
    class Failed(val message: String? = null) : SNSSDKState()
}
