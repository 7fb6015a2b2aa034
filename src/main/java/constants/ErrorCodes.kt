package constants

/** Server error codes the casino reacts to. */
object ErrorCodes {
    /** Codes after which no further popup notification is shown: the session is gone. */
    @JvmField
    val blockingCodes: Set<String?> = setOf("UNAUTHORIZED", "SESSION_EXPIRED")
}
