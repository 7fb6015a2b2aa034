// Stand-in for the Monri payments Android SDK's payment confirmation parameters. Called members only.
package com.monri.android.model

class PaymentMethodParams(@JvmField val type: String, @JvmField val data: Map<String, String?>)

class TransactionParams(@JvmField val data: Map<String, Any?>)

class ConfirmPaymentParams(
    @JvmField val paymentId: String,
    @JvmField val paymentMethod: PaymentMethodParams,
    @JvmField val transaction: TransactionParams,
)
