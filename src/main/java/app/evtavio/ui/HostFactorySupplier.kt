/*
 * Acts as a no-argument factory supplier: it casts the lazy value to a ViewModelStoreOwner and
 * returns its default factory, or else hostRef's default factory.
 */
package app.evtavio.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class HostFactorySupplier(
    private val hostRef: TicketDetailsFragment,
    private val ownerLazyValue: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // A null or wrongly typed value throws here.
        val owner = ownerLazyValue.value as ViewModelStoreOwner
        val candidate = owner as? HasDefaultViewModelProviderFactory
        return candidate?.defaultViewModelProviderFactory
            ?: hostRef.defaultViewModelProviderFactory
    }
}
