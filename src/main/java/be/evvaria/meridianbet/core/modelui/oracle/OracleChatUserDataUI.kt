package be.evvaria.meridianbet.core.modelui.oracle

/** The player data handed to the Oracle chat. */
data class OracleChatUserDataUI(
    val userId: String? = null,
    val givenName: String? = null,
    val surname: String? = null,
    val email: String? = null,
    /** Extra data handed to the chat with the user's profile. */
    val data: Any? = null,
) {
    /** Default-argument form used by the decompiled Java callers: bit i of [mask] drops argument i. */
    constructor(userId: String?, givenName: String?, surname: String?, email: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else userId,
        if (mask and 2 != 0) null else givenName,
        if (mask and 4 != 0) null else surname,
        if (mask and 8 != 0) null else email,
    )
}
