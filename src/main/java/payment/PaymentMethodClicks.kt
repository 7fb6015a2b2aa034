package payment

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

/** A payment method was tapped (hub app.events.ui.ClickDispatcher kind 18). */
class PaymentMethodEvent(@JvmField val id: String, @JvmField val item: PaymentMethodUI)

/** A placeholder ("fake") payment method was tapped. */
class FakePaymentMethodEvent(@JvmField val id: String, @JvmField val item: PaymentMethodUI)

class PaymentMethodHost(@JvmField val listener: (Any) -> Unit)
