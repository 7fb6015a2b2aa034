/*
 * Gives a zero-argument provider of the PaymentFragment, and no index changes which object comes
 * back.
 */
package app.payments

import kotlin.jvm.functions.Function0

class WithdrawFragmentSelector(
    val fragment: PaymentFragment,
    val index: Int,
) : Function0<Any> {
    // Every index yields the owning fragment.
    override fun invoke(): Any = when (index) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        3 -> fragment
        else -> fragment
    }
}
