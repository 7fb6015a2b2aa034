package app.config

/** Build switches of the account screens: this build offers phone verification (IPification fast registration). */
object AppConfig {
    @JvmStatic
    fun isVerificationEnabled(): Boolean = true
}
