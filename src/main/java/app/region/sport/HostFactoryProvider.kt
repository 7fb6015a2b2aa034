/*
 * Works like the SportFragment providers, but its fallback factory comes from a SportFragment2
 * instead.
 */
package app.region.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class HostFactoryProvider(
    private val owner: SportFragment2,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here, and its default factory is preferred. When it lacks
        // one, the factory comes from the SportFragment2 owner.
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: owner.defaultViewModelProviderFactory
    }
}
