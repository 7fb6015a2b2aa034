// Stand-in: the Sumsub SDK's questionnaire field rules (not served on any registry here); the rule
// kinds and members QuestionnaireFieldUtils reads.
package com.ixrevan.sns.internal.features.data.model.common

sealed class FieldRule {
    object Digits : FieldRule()
    object Text : FieldRule()
    class Decimal(val validator: DecimalValidator) : FieldRule()
    class Min(val min: Number) : FieldRule()
    class Max(val max: Number) : FieldRule()
    object Custom : FieldRule()
    object Email : FieldRule()
    class Pattern(val pattern: String) : FieldRule()
    object Phone : FieldRule()
    class MaxLength(val maxLength: Int) : FieldRule()
    class MinLength(val minLength: Int) : FieldRule()
    object Always : FieldRule()

    /** A decimal field's check: the value must be a number within [min]..[max] where given. */
    class DecimalValidator(val min: Double? = null, val max: Double? = null) {
        fun isValid(value: Double?): Boolean =
            value != null && (min == null || value >= min) && (max == null || value <= max)
    }
}
