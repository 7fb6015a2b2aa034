/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner, falling back to
 * the owning SportFragment.
 */
package app.region.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ParentFactoryProvider(
    private val owner: SportFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast turns an owner without a default factory into null, so the elvis operator
        // then returns the fragment's default factory.
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: owner.defaultViewModelProviderFactory
    }
}
