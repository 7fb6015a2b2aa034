package app.payments

import app.viewmodel2.refreshPayments

/**
 * Callback of the payment form's delete sheets (kind 26: a saved phone number was deleted, 27: a
 * saved Viva card): the form's payment configuration is read again and the form rebuilt.
 */
class BalanceFlow(private val fragment: PaymentFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Case 4 reloads the saved cards' configuration; the phone numbers come with the same read.
        fragment.paymentViewModel.refreshPayments(4)
        fragment.updateForm()
    }
}
