package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.diff.OnAfterTextChanged
import app.diff.OnSelectedCountry
import app.diff.ValidateForm
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import co.codemind.meridianbet.jogabets.R
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import registration.FormField
import registration.RegistrationSwitchView
import registration.RegistrationWidgetSuspendAction
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException

/**
 * One step of the registration form: its fields (built from the step of the form configuration)
 * and the button that goes on to the next step, or registers on the last one. Each field is checked
 * by its rule ([validateField]); the form's events go to [pages]' listener.
 */
class RegistrationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    lateinit var pages: RegistrationPagesWidget
    val fields = ArrayList<FormField>()
    val button = Button(context)

    /** The pending check of a document number, started again by each edit. */
    private var documentCheck: Job? = null

    init {
        orientation = VERTICAL
    }

    /** Builds the fields of [step] ({"fields": [{id, required, unique, type}]}); [last] gives the register button. */
    fun setStep(pages: RegistrationPagesWidget, step: JsonObject, last: Boolean) {
        this.pages = pages
        for (element in step.getAsJsonArray("fields")) {
            val config = element.asJsonObject
            val id = config.get("id").asString
            val item = DefaultEditTextUI(
                id = id,
                hint = hintOf(id),
                required = config.get("required")?.asBoolean,
                unique = config.get("unique")?.asBoolean,
                shouldValideOnTextChange = id == "COUNTRY" || id == "PERSONAL_ID" || id == "PASSPORT_NUMBER",
            )
            val field: FormField = when {
                config.get("type")?.asString == "SWITCH" -> RegistrationSwitchView(context)
                id == "PASSWORD" -> DefaultPasswordWidget(context)
                else -> DefaultEditTextWidget(context)
            }
            field.shouldHaveOptionalOrRequired = true
            field.bindItem(item)
            if (field is DefaultEditTextWidget) {
                field.event = { event -> onFieldEvent(event) }
            }
            fields.add(field)
            addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        button.text = context.getString(if (last) R.string.reg_register else R.string.reg_next)
        button.setOnClickListener { if (validate()) pages.onStepDone(this) }
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    private fun onFieldEvent(event: Any?) {
        when (event) {
            is ValidateForm -> if (event.fieldId != null) pages.listener?.invoke(event)
            is OnAfterTextChanged -> when (event.fieldId) {
                "COUNTRY" -> pages.countryOf(event.fieldValue)?.let { country ->
                    pages.listener?.invoke(OnSelectedCountry(country.get("code").asString, country.get("numericCode").asInt))
                }
                // A document number is checked once typing has paused (an edit cancels the wait).
                "PERSONAL_ID", "PASSPORT_NUMBER" -> {
                    documentCheck?.cancel()
                    val type = if (event.fieldId == "PERSONAL_ID") 0 else 2
                    documentCheck = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        RegistrationWidgetSuspendAction(type, this@RegistrationWidget, event.fieldValue.orEmpty()).execute()
                    }
                }
            }
        }
    }

    fun field(id: String): FormField? = fields.firstOrNull { it.getItemId() == id }

    /** The filled values of this step. */
    fun values(): List<RegistrationFilledRow> = fields.map { it.value }

    /** Checks every field of this step; each field that breaks its rule shows why. */
    fun validate(): Boolean {
        var valid = true
        for (field in fields) {
            val value = field.value
            if (!validateField(field.getItemId(), value.value?.toString(), null)) valid = false
        }
        return valid
    }

    /**
     * Checks [value] of the field [fieldId] by its rule and shows the outcome on the field; [error],
     * when given, is a refusal already known (e.g. from the server) and is shown as it is.
     * Returns whether the value passes.
     */
    fun validateField(fieldId: String, value: String?, error: String?): Boolean {
        val field = field(fieldId) ?: return true
        val text = value?.trim().orEmpty()
        val message = error ?: ruleError(fieldId, text, field.value.required)
            ?: pages.refused[fieldId]?.takeIf { it.first.equals(text, true) }?.second
        if (field is DefaultEditTextWidget) {
            if (message == null) field.refresh() else field.setError(message)
        } else if (message != null) {
            field.setError(message)
        }
        pages.errors[fieldId] = message
        return message == null
    }

    /** Why [value] breaks the rule of [fieldId], or null when it passes. */
    private fun ruleError(fieldId: String, value: String, required: Boolean): String? {
        if (value.isEmpty() || value == "false") {
            return if (required) context.getString(R.string.reg_error_required) else null
        }
        return when (fieldId) {
            "USERNAME" -> if (value.matches(Regex("[A-Za-z0-9_]{4,20}"))) null else context.getString(R.string.reg_error_username)
            "EMAIL" -> if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) null else context.getString(R.string.reg_error_email)
            "PASSWORD" -> if (value.length >= 8 && value.any { it.isLetter() } && value.any { it.isDigit() }) null
                else context.getString(R.string.reg_error_password)
            "PHONE" -> if (value.matches(Regex("\\+?[0-9 ]{8,15}"))) null else context.getString(R.string.reg_error_phone)
            "DATE_OF_BIRTH" -> try {
                val age = Period.between(LocalDate.parse(value), LocalDate.now()).years
                if (age >= pages.minAge) null else context.getString(R.string.reg_error_too_young, pages.minAge)
            } catch (e: DateTimeParseException) {
                context.getString(R.string.reg_error_date)
            }
            "PERSONAL_ID" -> if (value.matches(Regex("[0-9]{8,13}"))) null else context.getString(R.string.reg_error_personal_id)
            "PASSPORT_NUMBER" -> if (value.matches(Regex("[A-Za-z0-9]{6,9}"))) null else context.getString(R.string.reg_error_passport)
            "COUNTRY" -> if (pages.countryOf(value) != null) null else notInList(pages.countries.map { it.get("code").asString })
            "CITY" -> if (pages.cities.any { it.equals(value, true) }) null else notInList(pages.cities)
            "CURRENCY" -> if (pages.currencies.any { it.equals(value, true) }) null else notInList(pages.currencies)
            else -> null
        }
    }

    private fun notInList(options: List<String>): String =
        context.getString(R.string.reg_error_not_in_list, options.joinToString(", "))

    companion object {
        /** The label of a field of the form. */
        @JvmStatic
        fun hintOf(fieldId: String): Int = when (fieldId) {
            "USERNAME" -> R.string.reg_field_username
            "EMAIL" -> R.string.reg_field_email
            "PASSWORD" -> R.string.reg_field_password
            "FIRST_NAME" -> R.string.reg_field_first_name
            "LAST_NAME" -> R.string.reg_field_last_name
            "DATE_OF_BIRTH" -> R.string.reg_field_date_of_birth
            "PHONE" -> R.string.reg_field_phone
            "COUNTRY" -> R.string.reg_field_country
            "CITY" -> R.string.reg_field_city
            "CURRENCY" -> R.string.reg_field_currency
            "PERSONAL_ID" -> R.string.reg_field_personal_id
            "PASSPORT_NUMBER" -> R.string.reg_field_passport_number
            "TERMS_AND_CONDITIONS" -> R.string.reg_field_terms
            else -> 0
        }
    }
}
