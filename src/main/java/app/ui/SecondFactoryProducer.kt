/*
 * Produces the ViewModelProvider.Factory for a PersonalDetailsFragment's ViewModel, using the lazy
 * owner's default factory if the owner has one, else the fragment's own.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SecondFactoryProducer(
    val fragment: app.ui.PersonalDetailsFragment,
    val owner: Lazy<*>
) : kotlin.jvm.internal.Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // owner.value is read on each call, forcing the lazy; a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        return ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory ?: fragment.getDefaultViewModelProviderFactory())
    }
}
