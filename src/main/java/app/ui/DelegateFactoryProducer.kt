/*
 * Supplies the ViewModelProvider.Factory for a PersonalDetailsFragment's ViewModel: the owner's
 * default factory if it implements HasDefaultViewModelProviderFactory, else the fragment's own
 * default factory.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DelegateFactoryProducer(
    val fragment: app.ui.PersonalDetailsFragment,
    val owner: Lazy<*>
) : kotlin.jvm.internal.Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call reads owner.value, so the first call forces the lazy, and a
        // non-ViewModelStoreOwner value throws ClassCastException.
        return ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory ?: fragment.getDefaultViewModelProviderFactory())
    }
}
