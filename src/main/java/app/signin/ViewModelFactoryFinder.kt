/*
 * Returns a ViewModel factory by resolving the lazy owner. It takes that owner's default factory
 * if there is one, and otherwise the fragment's.
 */
package app.signin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryFinder(
    val viewModel: PasswordDialogFragment,
    val ownerLazy: Lazy<Any>
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // The lazy value is forced on the first call and must be a ViewModelStoreOwner.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val factory = ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: viewModel.defaultViewModelProviderFactory)
        return factory
    }
}
