/*
 * When invoked, returns the default ViewModel factory of the owner read from providerLazy, or the
 * host's default factory if that owner does not implement HasDefaultViewModelProviderFactory.
 */
package app.evtavio.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class HostFactoryLookup(
    private val host: LegacyHost,
    private val providerLazy: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val direct = providerLazy.value as ViewModelStoreOwner
        val hasProvider = direct as? HasDefaultViewModelProviderFactory
        val provider = hasProvider?.defaultViewModelProviderFactory
        return provider ?: host.defaultViewModelProviderFactory
    }
}
