package be.evvaria.meridianbet.core.room.model

/** The registration form configuration the server sends. */
data class RegisterConfigurationModel(
    val personalIdRule: String? = null,
)
