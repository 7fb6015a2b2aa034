/*
 * Returns a ViewModelProvider.Factory on every invoke, for the SportFragment it was built with.
 * Reading storeOwner.value forces the Lazy, so the store owner is first created by this call.
 */
package app.region.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the store owner's default factory when it has one, else the fragment's.
class ScreenFactoryProvider(private val owner: SportFragment, private val storeOwner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        val hasDefault = storeOwner.value as? HasDefaultViewModelProviderFactory
        if (hasDefault != null) {
            val factory = hasDefault.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Used when the store owner has no default factory of its own.
        return owner.defaultViewModelProviderFactory
    }
}
