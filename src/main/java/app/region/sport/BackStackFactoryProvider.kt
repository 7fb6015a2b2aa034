/*
 * Supplies a ViewModel factory for a lazily resolved store owner, so the view model is built with
 * that owner's default factory where possible.
 */
package app.region.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class BackStackFactoryProvider(
    private val owner: SportFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // If the resolved owner offers no default factory, the safe cast yields null and the
        // SportFragment's default factory is used.
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: owner.defaultViewModelProviderFactory
    }
}
