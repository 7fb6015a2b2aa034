package app.events

import be.evvaria.meridianbet.core.room.model.PaymentModel

/** An event of a payment-method list: a method was chosen. */
sealed class PaymentMethodEvent2

/** The player chose [paymentMethod] to pay with. */
class PaymentMethodSelected(@JvmField val paymentMethod: PaymentModel) : PaymentMethodEvent2()
