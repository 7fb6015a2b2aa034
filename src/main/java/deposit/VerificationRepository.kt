package deposit

/** Repository of the verification (KYC) state, as the verification view model is given it. */
class VerificationRepository
