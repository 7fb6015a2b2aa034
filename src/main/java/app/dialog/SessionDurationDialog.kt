/*
 * Warns that the session is about to expire and lets the user stay logged in or log out. It shares
 * the activity's MainViewModel, so the session time and countdown it shows live beyond the dialog.
 * onViewCreated sets the labels and wires both buttons to ActionClickListener with modes 0 and 1.
 * It then subscribes to the time and countdown, sets the refresh interval and requests the session
 * state.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import app.events.ui.ActionHandler
import app.extensions.observe
import androidx.lifecycle.viewModelScope
import app.databinding.SessionDialogBinding
import app.dialog.BaseInjectedDialogSix as BaseSessionDurationDialog
import app.lifecycle.observeAlt
import app.ui.setWindowColor
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionDurationDialog : BaseSessionDurationDialog() {

    lateinit var binding: SessionDialogBinding
    /**
     * Activity-scoped, so every fragment of the same activity gets the same instance and sees the
     * same countdown.
     */
    val viewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let { setWindowColor(Color.TRANSPARENT, it) }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SessionDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonStayLogin.text = resString(R.string.sd_stay_login)
        binding.buttonLogout.text = resString(R.string.sd_logout)
        binding.textViewDescription.text = resString(R.string.sd_description)
        // Placeholder shown until sessionTimeLeft emits; it matches the five-minute interval set
        // below.
        binding.textViewTime.text = "05:00"

        binding.buttonStayLogin.setOnClickListener {
            ActionClickListener(this, 0).onClick(it)
        }
        binding.buttonLogout.setOnClickListener {
            ActionClickListener(this, 1).onClick(it)
        }

        observeAlt(viewModel.sessionTimeLeft) {
            binding.textViewTime.text = it
        }
        // The countdown's ticks (the time left in ms): the timer text, and at zero the session ends.
        observe(viewModel.countdownLiveData, ActionHandler(this, 27))
        // 5 * 60 * 1000 = 300000 ms, which is five minutes, the same span as the "05:00"
        // placeholder.
        viewModel.refreshIntervalMillis = 5 * 60 * 1000L // in ms
        // Launched on the view model's scope rather than the dialog's, so the request is not
        // cancelled when the dialog closes.
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.getSessionState() }
    }

    override fun onDismissed() {}

}
