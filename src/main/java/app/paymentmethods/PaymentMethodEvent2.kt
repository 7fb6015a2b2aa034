package app.paymentmethods

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

/** A payment method chosen from the wallet's list. */
sealed class PaymentMethodEvent2 {
    abstract val id: String
    abstract val paymentMethod: PaymentMethodUI
}

/** A method whose details the payment screen takes. */
class PaymentMethodEvent(override val id: String, override val paymentMethod: PaymentMethodUI) : PaymentMethodEvent2()

/** A method whose details the app's own form takes (FakePaymentDetailsFragment). */
class FakePaymentMethodEvent(override val id: String, override val paymentMethod: PaymentMethodUI) : PaymentMethodEvent2()
