/*
 * Serves as one focus-change listener shared by many fields, where kind decides how target is cast
 * and what receives the change. Kinds 0, 10, 12, 13 and the fallback copy hasFocus into both
 * focused and showError, so showError follows focus; all of these except 10 then refresh the error
 * display. Kinds 1–4 and 9 pass the view and flag to static helpers on the target's type. The
 * ticket kinds and kind 11 report only gained focus through the widget's own callback.
 */
package app.ui.dialog

import android.view.View
import android.widget.EditText
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketFastCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketPaymentFieldWidget
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketStakeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget
import com.google.android.material.datepicker.DateSelector
import com.sdk.getidlib.ui.features.form.FormFieldsFragment
import com.ixrevan.sns.core.widget.SNSDateInputLayout
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout
import events.FocusEvent
import fields.FocusableField
import registration.RegistrationField

// Shared focus listener; kind selects which target type receives the focus change.
class SwitchFocusListener(val target: Any, val kind: Int): View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The casts are unchecked, so pairing a kind with the wrong target type throws
        // ClassCastException on the first focus change.
        when(kind) {
            0 -> (target as InputBetShopWidget).apply {
                focused = hasFocus
                showError = hasFocus
                toggleError()
            }
            // Here target is an array of EditText, not a single widget.
            1 -> DateSelector.g(target as Array<EditText>,view,hasFocus)
            2 -> FormFieldsFragment.F0(target as FormFieldsFragment,view,hasFocus)
            3 -> SNSDateInputLayout.f(target as SNSDateInputLayout,view,hasFocus)
            4 -> SNSDateTimeInputLayout.g(target as SNSDateTimeInputLayout,view,hasFocus)
            5 -> (target as TicketFastCodeWidget).apply {
                // Gained focus is reported through widgetFocus only if it is set, with the view
                // and a fixed tag string.
                if (hasFocus) { widgetFocus?.invoke(FocusEvent(view,"FAST_CODE_WIDGET")) } else TicketFastCodeWidget.FOCUS_LOST
            }
            6 -> (target as TicketPaymentFieldWidget).apply {
                if (hasFocus) { widgetFocus?.invoke(FocusEvent(view,"PAYMENT_FILED")) } else TicketPaymentFieldWidget.FOCUS_LOST
            }
            7 -> (target as TicketStakeWidget).apply {
                if (hasFocus) { widgetFocus?.invoke(FocusEvent(view,if(kind != "STAKE_FILED") "STAKE_BY_COMB_FILED" else "STAKE_FILED")) } else TicketStakeWidget.FOCUS_LOST
            }
            // Only gained focus reaches FocusableField; loss is ignored.
            8 -> (target as FocusableField).apply { if(hasFocus) {onFocusGained()} }
            9 -> RegistrationField.onFocusChanged(target as RegistrationField,hasFocus)
            10 -> (target as StreetWidget).apply { focused = hasFocus; showError = hasFocus }
            // Passes just the view to focusListener, if set, when focus is gained.
            11 -> (target as TicketAutoCashWidget).apply {
                if (hasFocus) { focusListener?.invoke(view) } else TicketAutoCashWidget.FOCUS_LOST
            }
            12 -> (target as ChooseTimeWidget).apply {
                focused = hasFocus
                showError = hasFocus
                ChooseTimeWidget.updateErrorState(this)
            }
            13 -> (target as UniversalAutocompleteInputWidget).apply {
                focused = hasFocus
                showError = hasFocus
                toggleError()
            }
            else -> (target as ChooseExclusionWidget).apply {
                // Any kind outside 0–13, negatives included, lands here and is treated as a
                // ChooseExclusionWidget.
                focused = hasFocus
                showError = hasFocus
                ChooseExclusionWidget.updateErrorState(this)
            }
        }
    }
}
