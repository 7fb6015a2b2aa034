package be.evvaria.meridianbet.core.modelui

/**
 * Describes one input field: its key, the string resource of its hint, whether it is required or
 * unique, and for the registration switches their preset states.
 */
data class DefaultEditTextUI(
    val id: String,
    val hint: Int,
    val required: Boolean? = null,
    val unique: Boolean? = null,
    val shouldValideOnTextChange: Boolean? = null,
    val enabled: Boolean? = null,
    val inputType: Int? = null,
    val text: String? = null,
    val error: String? = null,
    val maxLength: Int = 0,
    val registrationGDPRSelected: Boolean? = null,
    val registrationEmailNotificationSelected: Boolean? = null,
    val registrationSMSNotificationSelected: Boolean? = null,
    val registrationPushNotificationSelected: Boolean? = null,
    val clearErrorOnFocus: Boolean = false,
) {
    /**
     * The form Java callers use (Kotlin's default-arguments constructor, which javac can't see): [mask]
     * marks the arguments left at their defaults, and those callers pass the defaults themselves.
     */
    constructor(
        id: String, hint: Int, required: Boolean?, unique: Boolean?, shouldValideOnTextChange: Boolean?, enabled: Boolean?,
        inputType: Int?, text: String?, error: String?, maxLength: Int, registrationGDPRSelected: Boolean?,
        registrationEmailNotificationSelected: Boolean?, registrationSMSNotificationSelected: Boolean?,
        registrationPushNotificationSelected: Boolean?, clearErrorOnFocus: Boolean, mask: Int, marker: Any?,
    ) : this(id, hint, required, unique, shouldValideOnTextChange, enabled, inputType, text, error, maxLength, registrationGDPRSelected,
        registrationEmailNotificationSelected, registrationSMSNotificationSelected, registrationPushNotificationSelected, clearErrorOnFocus)

    /** The named form the password fields use. */
    constructor(key: String, hint: Int, clearErrorOnFocus: Boolean) : this(id = key, hint = hint, clearErrorOnFocus = clearErrorOnFocus)

    /** The mark appended to the label when [show] is set: " *" for a required field, nothing otherwise. */
    fun getRequiredOrOptional(show: Boolean): String = if (show && required == true) " *" else ""
}
