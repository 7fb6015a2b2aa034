package limitdialogs

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import app.viewmodel2.MainSessionRepository
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import co.codemind.meridianbet.jogabets.R as AppR
import com.google.gson.JsonElement
import resource.Resource

/** Self-exclusion: the player shuts themself out of the account for a chosen period, giving a reason. */
class ExclusionLimitDialog : PersonalLimitDialog(AppR.layout.dialog_limit_exclusion, R.string.limit_exclusion_title) {

    override fun request(view: View): (suspend (MainSessionRepository) -> Resource<JsonElement>)? {
        val period = when (view.requireViewById<RadioGroup>(AppR.id.exclusion_period).checkedRadioButtonId) {
            AppR.id.exclusion_six_months -> "SIX_MONTHS"
            AppR.id.exclusion_one_year -> "ONE_YEAR"
            AppR.id.exclusion_five_years -> "FIVE_YEARS"
            else -> return null
        }
        val reason = view.requireViewById<EditText>(AppR.id.exclusion_reason).text.toString().trim().ifEmpty { null }
        val value = SetSelfExclusionValue(period, reason)
        return { repository -> repository.setSelfExclusion(value) }
    }
}
