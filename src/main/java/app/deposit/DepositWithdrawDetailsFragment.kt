package app.deposit

import app.payments.PaymentFragment

/**
 * Deposit/withdraw details of a payment provider (arguments PAYMENT_PROVIDER_ID, FAST_DEPOSIT_ENABLED):
 * the fast deposit's payment form, for the first provider of the configuration's list.
 */
class DepositWithdrawDetailsFragment : PaymentFragment() {
    override fun paymentMethodId(): String? =
        arguments?.getString("PAYMENT_PROVIDER_ID")?.split(',')?.firstOrNull()?.trim()?.takeIf { it.isNotEmpty() }
}
