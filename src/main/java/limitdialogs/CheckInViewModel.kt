package limitdialogs

import android.view.View
import android.widget.RadioGroup
import app.viewmodel2.MainSessionRepository
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.jogabets.R as AppR
import com.google.gson.JsonElement
import resource.Resource

/** Pause: the player takes a short break from playing (a day, a week or a month). */
class CheckInViewModel : PersonalLimitDialog(AppR.layout.dialog_limit_pause, R.string.limit_pause_title) {

    override fun request(view: View): (suspend (MainSessionRepository) -> Resource<JsonElement>)? {
        val duration = when (view.requireViewById<RadioGroup>(AppR.id.pause_duration).checkedRadioButtonId) {
            AppR.id.pause_one_day -> "ONE_DAY"
            AppR.id.pause_one_week -> "ONE_WEEK"
            AppR.id.pause_one_month -> "ONE_MONTH"
            else -> return null
        }
        val body = mapOf("exclusionDuration" to duration)
        return { repository -> repository.setPauseLimit(body) }
    }
}
