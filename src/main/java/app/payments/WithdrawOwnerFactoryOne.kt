/*
 * Returns the ViewModelProvider.Factory to use for a lazily provided ViewModelStoreOwner.
 */
package app.payments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class WithdrawOwnerFactoryOne(
    val fragment: PaymentFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value triggers the lazy owner lookup on the first call.
        val owner = ownerLazy.value
        // When the owner implements HasDefaultViewModelProviderFactory its factory is used, and
        // otherwise the fragment's default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
