package ui.obrevo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the store owner's own default factory when it has one,
 * otherwise the host's default factory.
 */
internal class ViewModelFactoryResolverOne(
    private val owner: FragmentHost,
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here, not in the constructor, defers resolving the store owner
        // until a factory is first requested.
        val storeOwner = storeOwnerLazy.value
        val defaultViewModelProviderFactory =
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // The host's default factory is used when the store owner lacks the interface.
        return defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
    }
}
