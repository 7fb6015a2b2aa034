/*
 * Produces a ViewModel factory on demand. The lazily resolved owner's default factory wins, and
 * the fragment's is the fallback.
 */
package app.signin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLookup(
    val viewModel: PasswordDialogFragment,
    val ownerLazy: Lazy<Any>
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Reading the lazy value resolves the owner; a wrong type throws ClassCastException.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val factory = ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: viewModel.defaultViewModelProviderFactory)
        return factory
    }
}
