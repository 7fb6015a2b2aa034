package app.viewmodel2

import android.content.Context
import app.i18n.Translator
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import constants.LimitConstants
import formatting.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rows of the limits screen (app.ui.limits.LimitsFragment): each kind of personal limit with
 * what the account has set, as the server answers them (GET limits). Transaction limits come by the
 * codes of [LimitConstants] and are named by them. A row's id is the one LimitEventHandler opens
 * that limit's dialog for.
 */
object PersonalLimitRows {
    const val TRANSACTIONS = 1020
    const val EXCLUSION = 1021
    const val SESSION_DURATION = 1022
    const val AVAILABILITY_PERIOD = 1023
    const val PAUSE = 1026

    private val typeNames = mapOf("DEPOSIT" to R.string.limit_type_deposit, "WAGER" to R.string.limit_type_wager, "LOSS" to R.string.limit_type_loss)
    private val periodNames = mapOf("DAILY" to R.string.limit_period_daily, "WEEKLY" to R.string.limit_period_weekly, "MONTHLY" to R.string.limit_period_monthly)

    fun rows(limits: JsonElement?, context: Context): List<MyAccountRowUI> {
        val stored = limits?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        fun text(id: Int) = Translator.translate(id, context)
        val rows = ArrayList<MyAccountRowUI>()
        val transactions = stored.getAsJsonArray("transactions")?.map { it.asJsonObject }.orEmpty()
        if (transactions.isEmpty()) {
            rows.add(MyAccountRowUI(TRANSACTIONS, text(R.string.limit_transactions_title)))
        }
        for (limit in transactions.sortedWith(compareBy({ it.get("transactionType").asInt }, { it.get("limitPeriod").asInt }))) {
            val type = name(LimitConstants.transactionTypes, limit.get("transactionType").asInt)
            val period = name(LimitConstants.limitPeriods, limit.get("limitPeriod").asInt)
            rows.add(MyAccountRowUI(TRANSACTIONS, "${typeNames[type]?.let(::text) ?: type} · ${periodNames[period]?.let(::text) ?: period}: " +
                    DateFormatter.formatAmount(limit.get("amount").asDouble)))
        }
        rows.add(MyAccountRowUI(EXCLUSION, withValue(text(R.string.limit_exclusion_title), until(stored, "selfExclusion", context))))
        rows.add(MyAccountRowUI(SESSION_DURATION, withValue(text(R.string.limit_session_duration_title),
            stored.get("sessionDuration")?.asInt?.let { Translator.translate(R.string.limit_minutes, context).format(it) })))
        val availability = stored.getAsJsonObject("availabilityPeriod")?.let { period ->
            if (period.get("type").asString == "ACTIVE_ON_SPECIFIC_TIME_FRAME") {
                "%02d:%02d-%02d:%02d".format(period.get("fromTime").asInt / 60, period.get("fromTime").asInt % 60,
                    period.get("toTime").asInt / 60, period.get("toTime").asInt % 60)
            } else {
                text(R.string.availability_all_day)
            }
        }
        rows.add(MyAccountRowUI(AVAILABILITY_PERIOD, withValue(text(R.string.limit_availability_title), availability)))
        rows.add(MyAccountRowUI(PAUSE, withValue(text(R.string.limit_pause_title), until(stored, "pause", context))))
        return rows
    }

    /** The name [LimitConstants] gives [code] in [codes], or the code itself. */
    private fun name(codes: Map<*, *>, code: Int): String = codes.entries.firstOrNull { it.value == code }?.key?.toString() ?: code.toString()

    private fun withValue(title: String, value: String?): String = if (value == null) title else "$title: $value"

    /** "until" and the day a pause or self-exclusion ([name]) ends, while it lasts; else null. */
    private fun until(stored: JsonObject, name: String, context: Context): String? {
        val until = stored.getAsJsonObject(name)?.get("until")?.asLong?.takeIf { it > System.currentTimeMillis() } ?: return null
        return Translator.translate(R.string.limit_until, context).format(SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date(until)))
    }
}
