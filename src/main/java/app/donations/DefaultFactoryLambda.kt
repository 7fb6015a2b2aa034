/*
 * Supplies the ViewModel factory for DonationsDialogFragment. It forces the owner Lazy and uses
 * that owner's default factory when it implements HasDefaultViewModelProviderFactory; otherwise it
 * falls back to the fragment's own default factory.
 */
package app.donations

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryLambda(
    val fragment: DonationsDialogFragment,
    val storeLazy: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val value = storeLazy.value as ViewModelStoreOwner
        val viewModelFactory = (value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
        return viewModelFactory ?: fragment.defaultViewModelProviderFactory
    }

}
