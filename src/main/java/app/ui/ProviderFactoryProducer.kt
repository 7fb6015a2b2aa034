/*
 * Supplies the ViewModelProvider.Factory for a HostFragment's ViewModel: the lazy owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, otherwise the
 * HostFragment's own default factory.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProviderFactoryProducer(
    val provider: app.ui.HostFragment,
    val owner: Lazy<*>
) : kotlin.jvm.internal.Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy, and the cast throws ClassCastException if the value
        // is not a ViewModelStoreOwner.
        return ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory ?: provider.getDefaultViewModelProviderFactory())
    }
}
