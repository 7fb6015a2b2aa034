/*
 * Registration form row with a labelled switch. bindItem inflates and binds the layout, builds the
 * label from translator plus the required or optional marker, presets the switch and keeps checked
 * in step with it; getValue packs the item's id, required and unique flags and checked into a
 * filled row. bindItem must run before getValue, getItemId or setValue.
 */
package registration

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.c_2
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow

import co.codemind.meridianbet.jogabets.R

import app.config.AppConfigHolder

import databinding.WidgetRegisterSwitchCompatBinding

class RegistrationSwitchView(context: Context) : FormField(context, null, 0) {

    val translator: Function1<Int?, Any?> = c_2(context, 4)
    var item: DefaultEditTextUI? = null
    var checked: Boolean = false
    var event: ((Any?) -> Any?)? = null
    private lateinit var binding: WidgetRegisterSwitchCompatBinding

    /**
     * Null required or unique flags count as false.
     */
    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
                item!!.id,
                item!!.required == true,
                0,
                checked,
                item!!.unique == true
        )
    }

    /**
     * If the state changes, the listener set in bindItem fires and writes the same value to
     * checked again.
     */
    fun setValue(value: Boolean) {
        checked = value
        binding.switchCompat.isChecked = value
    }

    /**
     * Each call inflates and adds another copy of the layout, replacing item and binding.
     */
    override fun bindItem(item: DefaultEditTextUI) {
        this.item = item
        val view: View = LayoutInflater.from(context).inflate(R.layout.widget_register_switch_compat, this, false)
        addView(view)
        // Binds the child views by hand and reports the first one that is missing
        var missingId = R.id.switch_compat
        val switchCompat = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_compat)
        if (switchCompat != null) {
            missingId = R.id.text_view_text
            val textViewText = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_text)
            if (textViewText != null) {
                binding = WidgetRegisterSwitchCompatBinding(view as ConstraintLayout, switchCompat, textViewText)
                binding.textViewText.text = StringBuilder().apply {
                    append(translator(item.hint).toString())
                    append(item.getRequiredOrOptional(shouldHaveOptionalOrRequired))
                }
                if (this.item!!.id == "TERMS_AND_CONDITIONS" || this.item!!.id == "PRIVACY_POLICY_AND_GDPR") {
                    binding.textViewText.setTermAndConditionsLink()
                }
                // The listener is attached before the preset below, so a preset of true also sets
                // checked to true.
                binding.switchCompat.setOnCheckedChangeListener { _, isChecked -> checked = isChecked }
                // Terms take their preset from the initial app configuration, the other known ids
                // from the item; unknown ids and null flags leave the switch off.
                val toggleValue = when (item.id) {
                    "TERMS_AND_CONDITIONS" -> AppConfigHolder.initialConfiguration?.termsAndCondSelectedOnRegistration
                    "PRIVACY_POLICY_AND_GDPR" -> item.registrationGDPRSelected
                    "NEW_LETTER_EMAIL" -> item.registrationEmailNotificationSelected
                    "NEW_LETTER_SMS" -> item.registrationSMSNotificationSelected
                    "NEW_LETTER_PUSH" -> item.registrationPushNotificationSelected
                    else -> null
                }
                binding.switchCompat.isChecked = toggleValue ?: false
                return
            }
        }
        // Reached only when a child is missing; missingId names the first absent one, e.g.
        // text_view_text when the switch exists but the text view does not.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun clear() {
        //Nothing to clear
    }

    override fun getItemId(): String = item!!.id

    private fun TextView.setTermAndConditionsLink() {
        // Other ids map to an empty string, which the check below rejects like null.
        val link = when (getItemId()) {
            "TERMS_AND_CONDITIONS" -> AppConfigHolder.initialConfiguration?.registrationTermsAndConditionsUrl
            "PRIVACY_POLICY_AND_GDPR" -> AppConfigHolder.initialConfiguration?.privacyPolicyAndGDPUrl
            else -> ""
        }

        // Without a usable URL the label stays plain and unclickable.
        if (link != null && link.isNotEmpty()) {
            val pt = getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            setPaintFlags(pt)
            setOnClickListener { this@RegistrationSwitchView.context.gotoWebView(link) }
        }
    }

    override fun setError(error: String) {
        //Nothing to do
    }
}
