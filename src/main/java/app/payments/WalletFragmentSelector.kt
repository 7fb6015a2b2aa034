/*
 * Gives a zero-argument provider of walletFragment, and the stored index never changes the result.
 */
package app.payments

import kotlin.jvm.functions.Function0

class WalletFragmentSelector(
    val walletFragment: WalletFragment,
    val index: Int,
) : Function0<Any> {
    // Every index yields the owning fragment.
    override fun invoke(): Any = when (index) {
        0 -> walletFragment
        1 -> walletFragment
        2 -> walletFragment
        else -> walletFragment
    }
}
