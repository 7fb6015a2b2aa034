package limitdialogs

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import app.viewmodel2.MainSessionRepository
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.jogabets.R as AppR
import com.google.gson.JsonElement
import constants.LimitConstants
import resource.Resource

/** Personal transaction limit: the most the player may deposit, wager or lose per day, week or month. */
class CartViewModel : PersonalLimitDialog(AppR.layout.dialog_limit_transactions, R.string.limit_transactions_title) {

    override fun request(view: View): (suspend (MainSessionRepository) -> Resource<JsonElement>)? {
        val amount = view.requireViewById<EditText>(AppR.id.limit_amount).text.toString().trim().toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0) return null
        val type = when (view.requireViewById<RadioGroup>(AppR.id.limit_type).checkedRadioButtonId) {
            AppR.id.limit_type_wager -> "WAGER"
            AppR.id.limit_type_loss -> "LOSS"
            else -> "DEPOSIT"
        }
        val period = when (view.requireViewById<RadioGroup>(AppR.id.limit_period).checkedRadioButtonId) {
            AppR.id.limit_period_weekly -> "WEEKLY"
            AppR.id.limit_period_monthly -> "MONTHLY"
            else -> "DAILY"
        }
        // The server takes the codes of LimitConstants, not the names.
        val body = mapOf(
            "transactionType" to LimitConstants.transactionTypes[type].toString(),
            "limitPeriod" to LimitConstants.limitPeriods[period].toString(),
            "amount" to amount.toPlainString()
        )
        return { repository -> repository.setTransactionLimit(body) }
    }
}
