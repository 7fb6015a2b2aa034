package validation

/** Kind of a form field error. */
sealed class FieldErrorType

/** The field was left empty. */
object EmptyFieldError : FieldErrorType()

/** The field does not match its repetition. */
object FieldMismatchError : FieldErrorType()

/** One invalid form field, named by its tag. */
data class FieldError(val field: String, val type: FieldErrorType)

/** The invalid fields of a form. */
data class InputError(val errors: List<FieldError>)
