/*
 * Supplies the factory for LimitsFragment's dialogViewModel, in the same way LimitsOwnerFactory
 * does for limitsViewModel.
 */
package app.ui.limits

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LimitsOwnerSupplier(
    private val fragment: LimitsFragment,
    private val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the shared owner lazy if the store or extras provider has not
        // already done so.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val hasDefaultFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        val factory = hasDefaultFactory?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
