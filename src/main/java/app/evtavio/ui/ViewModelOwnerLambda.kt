/*
 * Supplies, on demand, either a lazily resolved owner's ViewModelStore or its default
 * CreationExtras, chosen by index.
 */
package app.evtavio.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda(
    private val ownerLazy: Lazy<Any?>,
    private val index: Int
) : Function0<Any?> {
    /**
     * Even indices 0 to 28 return the store; any other, such as 1 or 30, returns the extras, or
     * Empty without a default factory.
     */
    override fun invoke(): Any? = when (index) {
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
