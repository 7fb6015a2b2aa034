/*
 * Yields a ViewModel factory each time it is called. The owner comes from the lazy value.
 */
package app.signin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryLookup(
    val viewModel: PasswordDialogFragment,
    val ownerLazy: Lazy<Any>
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        // Uses the owner's default factory when it implements HasDefaultViewModelProviderFactory,
        // and otherwise the fragment's.
        val factory = ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: viewModel.defaultViewModelProviderFactory)
        return factory
    }
}
