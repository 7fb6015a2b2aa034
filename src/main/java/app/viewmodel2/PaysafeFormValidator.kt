/*
 * Suspending callable that either checks one Paysafe card form field or submits a charge, chosen
 * by kind. For kind 0, the field id picks a rule set; the first failing rule yields one
 * FieldValidationError, and the outcome, a Failure wrapping ValidationErrors or Success(Unit), is
 * bound to the owner's authState. Any other kind passes rowId and rowValue into a
 * VivaNativeAtlasChargeValue for cashoutUseCase.charge and binds that flow to betResult.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FilledPaysafeRowValue
import be.evvaria.meridianbet.core.usecase.model.VivaNativeAtlasChargeValue
import app.livedata.LiveDataUtils as ResultBinder
import countries.CountryCodes
import kotlinx.coroutines.CoroutineScope
import resource.CredentialNotAvailable as Failure
import resource.Success
import validation.FieldValidationError
import validation.ValidationErrorCode
import validation.ValidationErrors

class PaysafeFormValidator(
    val owner: PaymentViewModel2,
    val rowId: String,
    val rowValue: String,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Validates a single card form field and reports the outcome.
                val value = FilledPaysafeRowValue(rowId, rowValue)
                // Holds at most one error, since each branch adds only its single error.
                val errors = ArrayList<FieldValidationError>()
                var error: FieldValidationError? = null
                when (value.id) {
                    "year" -> {
                        val text = value.value
                        val id = value.id
                        // Emptiness is checked first in every branch, so an empty value reports
                        // REQUIRED rather than a format error.
                        if (text.isEmpty()) {
                            error = FieldValidationError(id, ValidationErrorCode.REQUIRED)
                        } else if (text.length != 4 || text.r(" ")) {
                            error = FieldValidationError(id, ValidationErrorCode.INVALID_YEAR)
                        }
                        if (error != null) {
                            errors.add(error)
                        }
                    }
                    "month" -> {
                        val text = value.value
                        val id = value.id
                        if (text.isEmpty()) {
                            error = FieldValidationError(id, ValidationErrorCode.REQUIRED)
                        } else if (text.length > 2) {
                            error = FieldValidationError(id, ValidationErrorCode.INVALID_MONTH_LENGTH)
                        } else {
                            // Non-numeric text such as "ab" becomes 0 and so fails the range check
                            // below; only 1 through 12 pass, e.g. "07" parses to 7.
                            val month = text.toIntOrNull() ?: 0
                            if (1 > month || month >= 13) {
                                error = FieldValidationError(id, ValidationErrorCode.INVALID_MONTH)
                            }
                        }
                        if (error != null) {
                            errors.add(error)
                        }
                    }
                    "cardNumber" -> {
                        val text = value.value
                        val id = value.id
                        if (text.isEmpty()) {
                            error = FieldValidationError(id, ValidationErrorCode.REQUIRED)
                        } else if (text.length != 16) {
                            error = FieldValidationError(id, ValidationErrorCode.INVALID_CARD_NUMBER)
                        }
                        if (error != null) {
                            errors.add(error)
                        }
                    }
                    "country" -> {
                        val text = value.value
                        val id = value.id
                        if (text.isEmpty()) {
                            error = FieldValidationError(id, ValidationErrorCode.REQUIRED)
                        } else if (!CountryCodes.codes.contains(text)) {
                            error = FieldValidationError(id, ValidationErrorCode.INVALID_COUNTRY)
                        }
                        if (error != null) {
                            errors.add(error)
                        }
                    }
                    else -> {}
                }
                val result = if (errors.isNotEmpty()) Failure(ValidationErrors(errors)) else Success(Unit)
                ResultBinder.bind(result, owner.authState)
            }
            else -> {
                val flow = owner.cashoutUseCase.charge(VivaNativeAtlasChargeValue(rowId, rowValue))
                ResultBinder.bind(flow, owner.betResult)
            }
        }
    }
}
