package app.payments

import androidx.fragment.app.Fragment

/** Payment screen; clicks are blocked briefly after each one. */
open class PaymentFragment : Fragment() {
    @JvmField
    var isClickBlocked: Boolean = false
}
