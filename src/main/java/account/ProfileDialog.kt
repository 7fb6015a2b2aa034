package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.DialogProfileBinding
import app.domain.PlayerTrackParameters
import app.extensions.observe
import app.lifecycle.observeData
import app.viewmodel2.EventViewModel
import app.viewmodel2.ReportsViewModel2
import base.BaseFragment
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI

/**
 * The player's profile dialog: the account id, the menu rows (my account, deposit, notifications
 * with the unread count, settings), the identity-verification items (fast registration, itsme,
 * Sumsub, Unico) and the close and sign-out buttons.
 */
class ProfileDialog : BaseFragment() {
    lateinit var binding: DialogProfileBinding

    /** The dialog is the owner of its own view models; their factory is the app graph's (see [AccountFactoryProvider]). */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy { AccountFragmentGetter(this, 0).invoke() as ViewModelStoreOwner }

    val viewModelLazy = viewModels<ReportsViewModel2>()

    val viewModel: ReportsViewModel2 get() = viewModelLazy.value

    /** Starts the external verification sessions (BLINKING, ITSME). */
    @JvmField
    val eventViewModel: Lazy<EventViewModel> = createViewModelLazy(
        EventViewModel::class,
        { ownerLazy.value.viewModelStore },
        factoryProducer = AccountFactoryProvider(this, ownerLazy)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.session = mainViewModel.value
        binding.fastRegisterItem.setText(getLocalizedString(be.evvaria.meridianbet.common.R.string.fast_register_verify))
        binding.itsmeItem.setText(getLocalizedString(be.evvaria.meridianbet.common.R.string.itsme_verify_button))
        binding.thirdItem.setText(getLocalizedString(be.evvaria.meridianbet.common.R.string.sumsub_verify))
        binding.fourthItem.setText(getLocalizedString(be.evvaria.meridianbet.common.R.string.unico_verify))
        binding.closeButton.setOnClickListener(DialogButtonListener(this, 0))
        binding.logoutButton.setOnClickListener(DialogButtonListener(this, 1))
        binding.fastRegisterItem.setEvent(DialogActionCallback(this, 1))
        binding.itsmeItem.setEvent(DialogActionCallback(this, 2))
        binding.thirdItem.setEvent(DialogActionCallback(this, 3))
        binding.fourthItem.setEvent(DialogActionCallback(this, 4))

        observeData(viewModel.playerTrackParameters, AccountCallbacks(this, 0))
        observeData(viewModel.items, AccountCallbacks(this, 1))
        observeData(viewModel.fields, AccountCallbacks(this, 6))
        observeData(viewModel.settingsData, AccountCallbacks(this, 7))
        observeData(viewModel.myAccount, AccountCallbacks(this, 8))
        // A started session opens the provider's page; a refused one shows the reason.
        observe(eventViewModel.value.sessionResult, { AccountCallbacks(this, 9).invoke(RegisterExternallyUI.from(it)) }, { setLocalMessage(it) })
        viewModel.refreshWallet()
    }

    /** Hands the player's tracking parameters to the push SDK's event tracking. */
    fun onPlayerTrackParameters(parameters: PlayerTrackParameters) {
        mainViewModel.value.sendTrackingEvent(parameters.parameters)
    }
}
