/*
 * Supplies a ViewModel factory on demand: the owner's default factory when it offers one,
 * otherwise the fragment's own.
 */
package app.signin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryLookup(
    val viewModel: PasswordDialogFragment,
    val ownerLazy: Lazy<Any>
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Resolves the lazy owner; a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val factory = ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: viewModel.defaultViewModelProviderFactory)
        return factory
    }
}
