/*
 * Gives a ViewModelProvider.Factory for the RegionSportDialog on each invoke. Through the
 * Function0<Any> it implements, callers see the result typed as Any, although invoke itself
 * declares a non-null factory.
 */
package app.region.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the store owner's default factory when it has one, else the dialog's.
class DefaultFactoryProvider(private val owner: RegionSportDialog, private val storeOwner: Lazy<ViewModelStoreOwner>) :
    Function0<Any> {
    override fun invoke(): ViewModelProvider.Factory {
        val hasDefault = storeOwner.value as? HasDefaultViewModelProviderFactory
        if (hasDefault != null) {
            val factory = hasDefault.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Used when the store owner offers no default factory.
        return owner.defaultViewModelProviderFactory
    }
}
