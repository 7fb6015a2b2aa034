package app.fastregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.binding.DialogFastRegisterBinding
import app.extensions.observe
import app.lifecycle.observeData
import app.results.AuthResult
import app.results.AuthSuccessResult
import app.viewmodel2.ApiRepository
import app.viewmodel2.ApiUseCase
import app.viewmodel2.CashOutViewModel2
import app.viewmodel2.EventViewModel
import base.BaseFragment
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import views.ViewUtils

/**
 * Fast registration of the signed-in player: the phone number is checked against the SIM by the
 * phone-number-check SDK (IPification) and verified by the server, or the external fast-registration
 * provider's page is opened. The results are handled by [FastRegisterCallback].
 */
class FastRegisterFragment : BaseFragment() {
    lateinit var binding: DialogFastRegisterBinding

    /** The phone check (IPification). */
    val phoneCheckViewModel: CashOutViewModel2 by viewModels {
        viewModelFactory { initializer { CashOutViewModel2(ApiUseCase(ApiRepository(app.di.AppComponent.mainApi()))) } }
    }

    /** Starts the external provider's session (BLINKING). */
    val sessionViewModel: EventViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFastRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fastRegisterItem.setText(getLocalizedString(be.evvaria.meridianbet.common.R.string.fast_register_verify))
        binding.verifyButton.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.verify_phone_number)
        binding.fastRegisterItem.setEvent {
            showLoading(true)
            sessionViewModel.loadEvent("BLINKING")
        }
        binding.verifyButton.setOnClickListener {
            showLoading(true)
            phoneCheckViewModel.startIpification(requireActivity(), binding.phoneWidget.binding.phoneInput.text.toString())
        }
        observeData(mainViewModel.value.myAccountParams, FastRegisterCallback(this, 0)::invoke)
        observe(sessionViewModel.sessionResult,
            { FastRegisterCallback(this, 2).invoke(RegisterExternallyUI.from(it)) },
            { FastRegisterCallback(this, 1).invoke(it) })
        observe(phoneCheckViewModel.ipificationLiveData,
            { FastRegisterCallback(this, 3).invoke(AuthSuccessResult()) },
            { FastRegisterCallback(this, 3).invoke(it as? AuthResult ?: AuthResult((it as? Throwable)?.message)) })
    }

    fun showLoading(loading: Boolean) {
        ViewUtils.setVisible(binding.progressBar, loading)
        binding.verifyButton.isEnabled = !loading
    }

    /** A verified number reads the account again and says so; a refused one shows why. */
    fun handleResult(result: AuthResult) {
        if (result is AuthSuccessResult) {
            mainViewModel.value.refreshWallet()
            showMessage(getLocalizedString(be.evvaria.meridianbet.common.R.string.phone_number_verified))
        } else {
            showMessage(result.message, true)
        }
    }
}
