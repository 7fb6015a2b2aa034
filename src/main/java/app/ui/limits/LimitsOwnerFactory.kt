/*
 * Supplies the factory for LimitsFragment's limitsViewModel, preferring the resolved owner's
 * default factory over the fragment's.
 */
package app.ui.limits

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LimitsOwnerFactory(
    private val fragment: LimitsFragment,
    private val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val hasDefaultFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        val factory = hasDefaultFactory?.defaultViewModelProviderFactory
        // In LimitsFragment the owner lazy resolves to the fragment itself, so either branch
        // returns that fragment's default factory.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
