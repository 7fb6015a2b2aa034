/*
 * Yields the lazily obtained owner's default ViewModel factory, using hostLegacy's default factory
 * only when that owner does not implement HasDefaultViewModelProviderFactory.
 */
package app.evtavio.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class HostOwnerFallback(
    private val hostLegacy: TicketDetailsFragment,
    private val lazyHandle: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // This cast fails with an exception rather than returning null.
        val owner = lazyHandle.value as ViewModelStoreOwner
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory
            ?: hostLegacy.defaultViewModelProviderFactory
    }
}
