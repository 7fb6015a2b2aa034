/*
 * Defers the choice of ViewModel factory until invoke, when the lazy store owner is resolved; it
 * returns the owner's default factory, or the host's if the owner lacks
 * HasDefaultViewModelProviderFactory.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class DefaultFactoryResolver(
    private val host: FactoryHost,
    private val storeOwnerLazy: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val storeOwner = this.storeOwnerLazy.value as ViewModelStoreOwner
        val defaultProviderFactoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        val defaultFactory = defaultProviderFactoryOwner?.defaultViewModelProviderFactory
        return defaultFactory ?: host.defaultViewModelProviderFactory
    }
}
