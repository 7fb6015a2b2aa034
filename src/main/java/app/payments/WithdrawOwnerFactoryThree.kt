/*
 * Picks the ViewModelProvider.Factory that goes with a lazily resolved ViewModelStoreOwner.
 */
package app.payments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class WithdrawOwnerFactoryThree(
    val fragment: PaymentFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is created or looked up here, on the first call.
        val owner = ownerLazy.value
        // If the owner offers no default factory, the PaymentFragment's own default factory is
        // returned instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
