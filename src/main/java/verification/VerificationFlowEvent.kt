package verification

/** What the GetID verification flow reports to the app: started, cancelled, failed (error name) or completed (application id). */
sealed class VerificationFlowEvent

object FlowStarted : VerificationFlowEvent()

object FlowCancelled : VerificationFlowEvent()

data class FlowFailed(val error: String) : VerificationFlowEvent()

data class FlowCompleted(val applicationId: String?) : VerificationFlowEvent()
