/*
 * Supplies a ViewModel factory. It reads the store owner from the lazy value, which must be a
 * ViewModelStoreOwner. It uses that owner's default factory when the owner provides one, and the
 * fragment's default factory otherwise.
 */
package app.availability

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import d00.LazyValue

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLookup(
    @JvmField val fragment: AvailabilityFragment,
    @JvmField val storeOwnerLazy: LazyValue
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = storeOwnerLazy.value as ViewModelStoreOwner
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelProviderFactory()
            ?: fragment.getDefaultViewModelProviderFactory()
    }

}
