/*
 * Produces a ViewModel factory from ownerSupplier's owner when that owner can supply a default
 * one, and from hostComponent otherwise.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class FactoryFromOwnerOrHost(
    private val hostComponent: FactoryHost,
    private val ownerSupplier: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // The owner is read at call time, not at construction; a null or non-owner value throws.
        val resolvedOwner = ownerSupplier.value as ViewModelStoreOwner
        val hasProvider = resolvedOwner as? HasDefaultViewModelProviderFactory
        val providerFactory = hasProvider?.defaultViewModelProviderFactory
        return providerFactory ?: hostComponent.defaultViewModelProviderFactory
    }
}
