/*
 * Picks the ViewModel factory for the owner taken from ownerProvider at call time, falling back to
 * holder's default factory when the owner lacks the default-factory interface.
 */
package app.evtavio.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class HostOwnerFactory(
    private val holder: TicketDetailsFragment,
    private val ownerProvider: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val owner = ownerProvider.value as ViewModelStoreOwner
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        val factory = hasDefaultFactory?.defaultViewModelProviderFactory
        return factory ?: holder.defaultViewModelProviderFactory
    }
}
