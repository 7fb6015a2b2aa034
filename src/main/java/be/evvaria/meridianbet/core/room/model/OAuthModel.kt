package be.evvaria.meridianbet.core.room.model

/** The signed-in client's credentials and check-in state. */
data class OAuthModel(
    val username: String? = null,
    val password: String? = null,
    val unicoFaceRecognitionTime: Long? = null,
    val checkInStatus: String? = null,
)
