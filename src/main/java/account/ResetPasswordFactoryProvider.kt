/*
 * Supplies the view-model factory for the SMS verification dialog: it resolves the lazy owner on
 * call and takes its default factory, or the dialog's own default factory when the owner provides
 * none.
 */
package account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * ViewModel factory provider for the sms verification dialog
 */
internal class ResetPasswordFactoryProvider(
    private val fragment: SmsVerificationDialog,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return ownerLazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }

}
