/*
 * Supplies the ViewModelProvider.Factory for ReferralFragment's MainViewModel property, preferring
 * the resolved owner's own default factory.
 */
package app.ui.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactory(
    private val fragment: ReferralFragment,
    private val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val hasDefaultFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        val factory = hasDefaultFactory?.defaultViewModelProviderFactory
        // In ReferralFragment the owner lazy resolves to the fragment itself, so either branch
        // returns that fragment's default factory.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
