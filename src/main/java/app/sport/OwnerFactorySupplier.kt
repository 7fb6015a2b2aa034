/*
 * On each invocation, resolves the owner held by ownerProvider and returns its default ViewModel
 * factory, or else holderHost's default factory.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class OwnerFactorySupplier(
    private val holderHost: FactoryHost,
    private val ownerProvider: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Null or non-owner values throw here.
        val owner = ownerProvider.value as ViewModelStoreOwner
        val providerOwner = owner as? HasDefaultViewModelProviderFactory
        val factory = providerOwner?.defaultViewModelProviderFactory
        return factory ?: holderHost.defaultViewModelProviderFactory
    }
}
