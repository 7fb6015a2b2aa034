package app.data

/**
 * Declared nowhere in the first commit, which keeps only its run step's resume frame (EmitResumeStateC5):
 * the frame saves no locals, so the step takes one value and hands back what it resumes with.
 */
class WalletFlow {
    suspend fun run(value: Any?): Any? = value
}
