/*
 * Supplies the factory for ReferralFragment's referralViewModel: the owner's default factory when
 * it has one, otherwise the fragment's.
 */
package app.ui.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ReferralFragmentFactory(
    private val fragment: ReferralFragment,
    private val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the shared owner lazy if it is not yet resolved; the owner must
        // be a ViewModelStoreOwner or this cast throws.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val hasDefaultFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        val factory = hasDefaultFactory?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
