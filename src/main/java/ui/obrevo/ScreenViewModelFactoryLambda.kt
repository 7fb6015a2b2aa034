/*
 * Picks the ViewModel factory for a FragmentHost screen. It resolves the shared store-owner lazy
 * and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, falling back to the host's own default factory otherwise. A
 * resolved value that is not a ViewModelStoreOwner throws ClassCastException.
 */
package ui.obrevo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ScreenViewModelFactoryLambda(private val owner: FragmentHost, private val storeOwnerLazy: Lazy<*>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = storeOwnerLazy.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory =
            storeOwner as? HasDefaultViewModelProviderFactory
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        }

        return defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
    }
}
