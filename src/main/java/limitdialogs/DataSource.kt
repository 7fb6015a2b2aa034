package limitdialogs

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import app.viewmodel2.MainSessionRepository
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityDailyLimitPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import co.codemind.meridianbet.jogabets.R as AppR
import com.google.gson.JsonElement
import resource.Resource

/**
 * Availability period: whether the account may play all day or only between two hours of the day
 * (sent as minutes of the day, as LimitAvailabilityViewModel builds it).
 */
class DataSource : PersonalLimitDialog(AppR.layout.dialog_limit_availability, R.string.limit_availability_title) {

    override fun request(view: View): (suspend (MainSessionRepository) -> Resource<JsonElement>)? {
        val daily = if (view.requireViewById<RadioGroup>(AppR.id.availability_type).checkedRadioButtonId == AppR.id.availability_time_frame) {
            val from = hourOf(view.requireViewById<EditText>(AppR.id.availability_from)) ?: return null
            val to = hourOf(view.requireViewById<EditText>(AppR.id.availability_to)) ?: return null
            SetAvailabilityDailyLimitPeriodRequest(true, "ACTIVE_ON_SPECIFIC_TIME_FRAME", from * 60L, to * 60L)
        } else {
            SetAvailabilityDailyLimitPeriodRequest(true, "ACTIVE_THROUGHOUT_THE_DAY", null, null)
        }
        val request = SetAvailabilityPeriodRequest(LIMIT_ID, daily)
        return { repository -> repository.setAvailabilityPeriod(request) }
    }

    /** The hour (0-23) typed in [input], or null when it is not one. */
    private fun hourOf(input: EditText): Int? = input.text.toString().trim().toIntOrNull()?.takeIf { it in 0..23 }

    companion object {
        /** Id of the availability-period limit on the server. */
        const val LIMIT_ID = "AVAILABILITY_PERIOD"
    }
}
