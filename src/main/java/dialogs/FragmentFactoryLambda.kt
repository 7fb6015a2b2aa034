/*
 * Picks the ViewModelProvider.Factory for WebViewDialog's view models: the lazily resolved owner's
 * default factory when it implements HasDefaultViewModelProviderFactory, otherwise the dialog's
 * own.
 */
package dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryLambda(
    val fragment: WebViewDialog,
    val owner: Lazy<*>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value as ViewModelStoreOwner
        val factory = if (value is HasDefaultViewModelProviderFactory) value else null
        return factory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
