package be.evvaria.meridianbet.core.modelui

/** The value a registration or account form field holds, with the field's key and flags. */
data class RegistrationFilledRow(
    val id: String,
    val required: Boolean,
    val position: Int,
    val value: Any?,
    val unique: Boolean,
)
