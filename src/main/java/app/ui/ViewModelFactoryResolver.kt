package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Falls back to the outer provider's factory when the owner has no default one.
class ViewModelFactoryResolver(
    val outerProvider: FragmentHost,
    val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The owner's own default factory wins; the host's factory is used only when the owner lacks
     * HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): Any =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: outerProvider.defaultViewModelProviderFactory
}
