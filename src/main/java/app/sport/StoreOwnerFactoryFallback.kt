/*
 * Returns the store owner's default ViewModel factory when it implements
 * HasDefaultViewModelProviderFactory, and hostOwner's default factory for any other
 * ViewModelStoreOwner.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class StoreOwnerFactoryFallback(
    private val hostOwner: FactoryHost,
    private val storeOwnerLazy: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // The cast fails with an exception for null or for values that are not owners.
        val owner = storeOwnerLazy.value as ViewModelStoreOwner
        val owner2 = owner as? HasDefaultViewModelProviderFactory
        return owner2?.defaultViewModelProviderFactory
            ?: hostOwner.defaultViewModelProviderFactory
    }
}
