package be.evvaria.meridianbet.core.modelui

/** Status of the account's Sumsub KYC check, as shown by the verification dialog. */
enum class SumSumCheckStatusUI {
    IDLE, PENDING, APPROVED, REJECTED, RESUBMISSION_REQUESTED, REQUIRES_ACTION, DOCUMENTS_REQUESTED
}
