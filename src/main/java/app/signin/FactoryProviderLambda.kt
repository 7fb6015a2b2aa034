/*
 * A zero-argument function that returns a ViewModel factory. It prefers the default factory of the
 * lazily resolved owner.
 */
package app.signin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FactoryProviderLambda(
    val viewModel: PasswordDialogFragment,
    val ownerLazy: Lazy<Any>
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        // Owners without a default factory fall back to the fragment's default factory.
        val factory = ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: viewModel.defaultViewModelProviderFactory)
        return factory
    }
}
