/*
 * Gives the default ViewModel factory of the owner from lazyOwner, or hostOwner's default factory
 * if that owner cannot supply one through HasDefaultViewModelProviderFactory.
 */
package app.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import lazy.LazyValue
import kotlin.jvm.internal.Lambda

class OwnerDefaultFactory(
    private val hostOwner: FactoryHost,
    private val lazyOwner: LazyValue
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val owner = lazyOwner.value as ViewModelStoreOwner
        val owner2 = owner as? HasDefaultViewModelProviderFactory
        return owner2?.defaultViewModelProviderFactory
            ?: this.hostOwner.defaultViewModelProviderFactory
    }
}
