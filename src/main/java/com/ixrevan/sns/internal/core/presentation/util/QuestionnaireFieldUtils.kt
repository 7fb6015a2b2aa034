/*
 * Checks a questionnaire answer against its FieldRule and turns the result into a message looked
 * up in texts. It also uses the same rule to set an EditText's input filters and keyboard type.
 */
package com.ixrevan.sns.internal.core.presentation.util

import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import com.ixrevan.sns.internal.core.presentation.screen.base.ScreenValidators
import com.ixrevan.sns.internal.features.data.model.common.FieldRule

internal fun FieldRule?.isValid(value: String?): Boolean {
    val rule = this
    // A missing rule or a blank value always passes, and getErrorMessage handles required fields
    // separately.
    if (rule == null || value.isNullOrBlank()) return true
    val rVal = value

    // Min and Max treat non-numeric input as 0.0, so "abc" fails Min 5 but passes Max 5.
    return when (rule) {
        is FieldRule.Digits -> TextUtils.isDigitsOnly(rVal)
        is FieldRule.Text -> isLettersOnly(rVal)
        is FieldRule.Decimal -> rule.validator.isValid(rVal.toDoubleOrNull())
        is FieldRule.Min -> (rVal.toDoubleOrNull() ?: 0.0) >= rule.min.toDouble()
        is FieldRule.Max -> (rVal.toDoubleOrNull() ?: 0.0) <= rule.max.toDouble()
        is FieldRule.Custom -> ScreenValidators.isValid(rVal)
        is FieldRule.Email -> ScreenValidators.isValid(rVal)
        is FieldRule.Pattern -> Regex(rule.pattern).matches(rVal)
        is FieldRule.Phone -> PhoneNumberUtils.isGlobalPhoneNumber(rVal)
        is FieldRule.MaxLength -> rVal.length <= rule.maxLength
        is FieldRule.MinLength -> rVal.length >= rule.minLength
        is FieldRule.Always -> true
    }
}

/**
 * Accepts only letters and space characters. "Anna Maria" passes, "R2" fails, and an empty string
 * passes.
 */
private fun isLettersOnly(value: String): Boolean {
    for (i in value.toCharArray()) {
        if (!Character.isLetter(i) && !Character.isSpaceChar(i)) return false
    }
    return true
}

internal fun FieldRule?.getErrorMessage(texts: Map<String, String>, text: String?, required: Boolean?): String {
    return when {
        // The required check runs first, so a blank required field gets the required message. Null
        // text is not treated as missing. Valid input and missing keys both yield an empty string.
        required == true && text != null && text.isBlank() -> texts["sns_quiestionnaire_field_isRequired"]
        !this.isValid(text) -> texts["sns_quiestionnaire_field_isNotValid"]
        else -> ""
    }.orEmpty()
}

/**
 * MaxLength only sets a length filter and keeps the current input type. Every other rule clears
 * all filters and applies getInputType when it is not null. A null editText makes the call do
 * nothing and return null.
 */
internal fun FieldRule?.applyInputConstraints(editText: EditText?): Unit? =
    when (this) {
        is FieldRule.MaxLength -> {
            editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        else -> {
            editText?.filters = emptyArray()

            getInputType()?.let {
                editText?.inputType = it
            }
        }
    }

/**
 * Text, Pattern, Phone, MaxLength, MinLength and a null rule give null, so the field keeps its
 * current input type.
 */
internal fun FieldRule?.getInputType(): Int? = when (this) {
    is FieldRule.Decimal,
    is FieldRule.Min,
    is FieldRule.Max -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    is FieldRule.Digits -> InputType.TYPE_CLASS_NUMBER
    is FieldRule.Custom,
    is FieldRule.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    is FieldRule.Always-> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    else -> null
}
