package limitdialogs

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.viewmodel2.LimitAvailabilityViewModel
import app.viewmodel2.PauseLimitCoroutine
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.jogabets.R as AppR
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observing.LifecycleObservingAlt
import state.Event2

/**
 * Pause: the player takes a break from playing for one of the periods the server offers. The
 * periods and the pause go through the view model's load steps ([PauseLimitCoroutine]).
 */
class CheckInViewModel : PersonalLimitDialog(AppR.layout.dialog_limit_pause, R.string.limit_pause_title) {

    private val viewModel: LimitAvailabilityViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val periods = view.requireViewById<RadioGroup>(AppR.id.pause_duration)
        // One button per period (its name); the button's tag is the id the pause is sent with.
        LifecycleObservingAlt.observe(this, viewModel.toastLiveData, { config: JsonElement ->
            for (period in config.asJsonArray) {
                val button = RadioButton(requireContext())
                button.id = View.generateViewId()
                button.text = period.asJsonObject.get("name").asString
                button.tag = period.asJsonObject.get("id").asString
                periods.addView(button)
            }
        }, { reason: Any? -> showError(reason) })
        viewModel.navigationLiveData.observe(viewLifecycleOwner) { event ->
            (event as Event2).getContentIfNotHandled()?.let { sent(view, it) }
        }
        viewModel.viewModelScope.launch(Dispatchers.IO, block = PauseLimitCoroutine(viewModel, null, PERIOD_CONFIG))
    }

    override fun submit(view: View) {
        val periods = view.requireViewById<RadioGroup>(AppR.id.pause_duration)
        val period = periods.findViewById<RadioButton>(periods.checkedRadioButtonId)?.tag as String?
        if (period == null) {
            showMessage(translate(R.string.limit_invalid_value), true)
            return
        }
        setLoading(view, true)
        viewModel.initialPeriodId = period
        viewModel.viewModelScope.launch(Dispatchers.IO, block = PauseLimitCoroutine(viewModel, null, PAUSE))
    }

    companion object {
        /** [PauseLimitCoroutine]'s kinds: the pause periods offered (into toastLiveData), and the pause sent (navigationLiveData). */
        const val PERIOD_CONFIG = 4
        const val PAUSE = 5
    }
}
