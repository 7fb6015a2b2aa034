package session.flow

/** Service that loads the steps of a payment flow. */
open class PaymentStepService
