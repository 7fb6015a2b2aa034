/*
 * Returns a ViewModel factory: the owner taken from the lazy value supplies its default factory
 * when it has one, otherwise the stored fragment's default factory is used.
 */
package app.coroutines3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryResolverS(val owner: SingleEventFragment, val ownerLazy: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this.owner.defaultViewModelProviderFactory
    }
}
