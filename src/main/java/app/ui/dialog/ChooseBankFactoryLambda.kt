/*
 * Produces the ViewModelProvider.Factory for ChooseBankDialogFragment when called as a no-argument
 * function.
 */
package app.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's own.
public class ChooseBankFactoryLambda(
    private val fragment: ChooseBankDialogFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // Reading ownerLazy only here means the owner is resolved when a factory is first
        // requested, not at construction.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
