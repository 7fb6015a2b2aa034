package limitdialogs

import android.view.View
import android.widget.EditText
import app.viewmodel2.MainSessionRepository
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import co.codemind.meridianbet.jogabets.R as AppR
import com.google.gson.JsonElement
import resource.Resource

/** Session-duration limit: how many minutes one session may last before the player is reminded. */
class SetDefaultLimitHandler : PersonalLimitDialog(AppR.layout.dialog_limit_session_duration, R.string.limit_session_duration_title) {

    override fun request(view: View): (suspend (MainSessionRepository) -> Resource<JsonElement>)? {
        val minutes = view.requireViewById<EditText>(AppR.id.session_minutes).text.toString().trim().toIntOrNull()
        if (minutes == null || minutes <= 0) return null
        val request = SetSessionDurationRequest(minutes.toString())
        return { repository -> repository.setSessionDuration(request) }
    }
}
