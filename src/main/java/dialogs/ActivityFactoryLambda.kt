package dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dialogs.RegistrationStepsDialog as ViewModelHostDialog

/**
 * Same factory choice as FragmentFactoryLambda, for ViewModelHostDialog (RegistrationStepsDialog,
 * the other dialog here with view models of its own): the owner's default factory is used if it
 * has one, otherwise the dialog's.
 */
class ActivityFactoryLambda(
    val fragment: ViewModelHostDialog,
    val owner: Lazy<*>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value as ViewModelStoreOwner
        val factory = if (value is HasDefaultViewModelProviderFactory) value else null
        return factory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
