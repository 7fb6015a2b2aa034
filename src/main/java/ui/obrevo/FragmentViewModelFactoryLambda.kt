/*
 * Supplies the ViewModel factory for the dialog fragment's view model. Reading the shared lazy
 * resolves the store owner. If that owner implements HasDefaultViewModelProviderFactory, its
 * default factory is used. Otherwise the fragment's own default factory is returned.
 */
package ui.obrevo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0

class FragmentViewModelFactoryLambda(private val fragment: ObreVoDialogFragment, private val storeOwnerLazy: Lazy<*>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = storeOwnerLazy.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory =
            storeOwner as? HasDefaultViewModelProviderFactory
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        }

        return defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
