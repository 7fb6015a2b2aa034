/*
 * Supplies a ViewModel factory as a zero-argument function, favouring the lazily read owner's
 * default factory and falling back to hostRef's.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class ModelFactoryProvider(
    private val hostRef: FactoryHost,
    private val ownerLazy: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Throws if the lazy value is not a ViewModelStoreOwner.
        val ownerValue = ownerLazy.value as ViewModelStoreOwner
        val ownerWithProvider = ownerValue as? HasDefaultViewModelProviderFactory
        val providerFactory = ownerWithProvider?.defaultViewModelProviderFactory
        return providerFactory ?: hostRef.defaultViewModelProviderFactory
    }
}
