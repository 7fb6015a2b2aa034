/*
 * Yields a ViewModelProvider.Factory each time it is called, for the RegionSportDialog passed in.
 * The first read of storeOwner.value initialises the Lazy, so building the store owner waits until
 * a factory is needed.
 */
package app.region.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the store owner's default factory when it has one, else the dialog's.
class RegionViewModelFactoryProvider(private val owner: RegionSportDialog, private val storeOwner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        val hasDefault = storeOwner.value as? HasDefaultViewModelProviderFactory
        if (hasDefault != null) {
            val factory = hasDefault.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Fallback for a store owner without its own default factory.
        return owner.defaultViewModelProviderFactory
    }
}
