/*
 * Picks the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner each time it is
 * invoked as a function.
 */
package app.region.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentFactoryProvider2(
    private val owner: SportFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's own default factory wins, and the SportFragment's default factory is used
        // only when the owner lacks HasDefaultViewModelProviderFactory.
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: owner.defaultViewModelProviderFactory
    }
}
