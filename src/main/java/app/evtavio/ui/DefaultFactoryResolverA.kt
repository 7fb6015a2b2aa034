package app.evtavio.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the store owner's own default factory and falls back to the fragment's.
class DefaultFactoryResolverA(val fallbackOwner: EvtaVioFragment, val storeOwnerSource: Lazy<*>) : () -> ViewModelProvider.Factory {
    /**
     * Without a HasDefaultViewModelProviderFactory owner, or with a null lazy value, the
     * fragment's factory is used, so this never returns null.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Forces the lazy on each call; a non-null value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val owner = storeOwnerSource.value as ViewModelStoreOwner?
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fallbackOwner.defaultViewModelProviderFactory
    }
}
