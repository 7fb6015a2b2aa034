package be.evvaria.meridianbet.core.room.model

/** The signed-in client's credentials, account and check-in state. */
data class OAuthModel(
    val username: String? = null,
    val password: String? = null,
    val unicoFaceRecognitionTime: Long? = null,
    val checkInStatus: String? = null,
    val accountId: String? = null,
    val verified: Boolean = false,
    val checkInAppId: String? = null,
    val createTime: String? = null,
    val personalId: String? = null,
    /** The check-in flow the sign-in went into ("meridianbet-br-self" or "meridianbet-br-kyc"). */
    var flowName: String? = null,
)
