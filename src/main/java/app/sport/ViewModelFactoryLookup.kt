/*
 * Looks up a ViewModel factory when invoked, using the lazily provided owner's default factory if
 * it has one and the host's default factory otherwise.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLookup(
    private val host: FactoryHost,
    private val lazyProvider: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Throws for a null or non-owner value.
        val lazyValue = lazyProvider.value as ViewModelStoreOwner
        val owner = lazyValue as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: host.defaultViewModelProviderFactory
    }
}
