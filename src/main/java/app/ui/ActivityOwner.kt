package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.DialogChangePasswordBinding
import app.observers.addObserver
import app.viewmodel2.PasswordResetViewModel
import base.BaseFragment
import be.evvaria.meridianbet.common.R

/**
 * Change password (opened by FragmentNavigator.showChangePassword): the old password and the new
 * one twice; the fields are checked against the password rules as they are typed, the server
 * checks the old password and sets the new one.
 */
class ActivityOwner : BaseFragment() {

    @JvmField val passwordResetViewModel: Lazy<PasswordResetViewModel> = viewModels()

    lateinit var binding: DialogChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.title.text = translate(R.string.change_password)
        binding.header.closeButton.setOnClickListener { dismiss() }
        binding.changePasswordWidget.onIntent = PasswordChangeHandler(this, 0)
        // The rule check enables the button (1) or shows what is wrong (2); the change itself closes
        // the dialog (3) or shows the server's error.
        addObserver(mainViewModel.value.passwordCheckResult, PasswordChangeHandler(this, 1), PasswordChangeHandler(this, 2))
        addObserver(mainViewModel.value.changePasswordResult, PasswordChangeHandler(this, 3), PasswordChangeHandler(this, 4))
    }
}
