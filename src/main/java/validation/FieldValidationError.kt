package validation

/** What is wrong with a payment form's field. */
enum class ValidationErrorCode {
    REQUIRED,
    INVALID_YEAR,
    INVALID_MONTH_LENGTH,
    INVALID_MONTH,
    INVALID_CARD_NUMBER,
    INVALID_COUNTRY,
}

/** One refused field of a payment form: the field's key and what is wrong with it. */
data class FieldValidationError(val id: String, val code: ValidationErrorCode)

/** The refused fields of a payment form (a failed check's reason). */
data class ValidationErrors(val errors: List<FieldValidationError>)
