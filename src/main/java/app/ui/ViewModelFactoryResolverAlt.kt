package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Falls back to the outer provider's factory when the owner has no default one.
class ViewModelFactoryResolverAlt(
    val outerProvider: TicketHistoryDialogFragment,
    val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Same rule as for FragmentHost: the dialog fragment's factory is used only when the owner
     * provides no default factory.
     */
    override fun invoke(): Any =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: outerProvider.defaultViewModelProviderFactory
}
