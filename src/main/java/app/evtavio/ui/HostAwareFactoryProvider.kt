/*
 * Supplies a ViewModel factory as a zero-argument function, preferring the default factory of the
 * lazily resolved store owner over the host's own.
 */
package app.evtavio.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class HostAwareFactoryProvider(
    private val host: LegacyHost,
    private val owner: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Throws if the lazy value is null or is not a ViewModelStoreOwner.
        val storeOwner = owner.value as ViewModelStoreOwner
        val defaultProvider = storeOwner as? HasDefaultViewModelProviderFactory
        val factory = defaultProvider?.defaultViewModelProviderFactory
        return factory ?: host.defaultViewModelProviderFactory
    }
}
