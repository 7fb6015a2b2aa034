/*
 * Resolves a ViewModel factory lazily: the store owner is read only when invoke runs, and its
 * default factory takes precedence over the TicketDetailsFragment host's.
 */
package app.evtavio.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class HostFactoryResolver(
    private val host: TicketDetailsFragment,
    private val storeOwnerLazy: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val storeOwner = this.storeOwnerLazy.value as ViewModelStoreOwner
        val providerFactoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        val defaultProviderFactory = providerFactoryOwner?.defaultViewModelProviderFactory
        // The host is reached only when the safe cast above yields null.
        return defaultProviderFactory ?: host.defaultViewModelProviderFactory
    }
}
