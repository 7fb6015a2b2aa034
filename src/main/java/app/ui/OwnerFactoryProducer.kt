/*
 * Gives ReportSearchDialogFragment's ViewModelLazy its factory: the shared lazy owner's default
 * factory if the owner has one, otherwise the dialog fragment's own default factory.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(
    val fragment: app.ui.ReportSearchDialogFragment,
    val owner: Lazy<*>
) : kotlin.jvm.internal.Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is cast before the check, so a value that is not a ViewModelStoreOwner throws
        // rather than falling back.
        return ((owner.value as ViewModelStoreOwner).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}
