/*
 * Resolves which ViewModelProvider.Factory is used when a view model is created for a lazily
 * chosen ViewModelStoreOwner.
 */
package app.region.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityFactoryProvider2(
    private val owner: SportFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazyOwner.value resolves the owner on the first call, and an owner without a
        // default factory falls back to the fragment's own.
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: owner.defaultViewModelProviderFactory
    }
}
