/*
 * Returns a ViewModel factory on each call: the owner's default factory when ownerLazy holds a
 * HasDefaultViewModelProviderFactory, and hostBase's default factory otherwise.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class HostFactoryFallback(
    private val hostBase: FactoryHost,
    private val ownerLazy: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val defaultOwner = owner as? HasDefaultViewModelProviderFactory
        val factory = defaultOwner?.defaultViewModelProviderFactory
        return factory ?: hostBase.defaultViewModelProviderFactory
    }
}
