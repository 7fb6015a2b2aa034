/*
 * Supplies the ViewModel factory for a lazily resolved store owner: the owner's own default
 * factory when it offers one, otherwise the GlobalReportDialog fragment's default factory.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryProvider(
    @JvmField val fragment: GlobalReportDialog,
    owner: Lazy<*>
) : Lambda<Any?>(0), () -> Any? {

    @JvmField
    val owner: Any = owner

    override fun invoke(): Any? {
        // Reading value forces the lazy owner when the factory is requested, not when this object
        // is built.
        val ownerProducer: ViewModelStoreOwner = (owner as Lazy<*>).value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
            ownerProducer as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
