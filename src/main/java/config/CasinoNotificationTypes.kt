package config

/** The notification types that open the inbox's bonus dialog. */
object CasinoNotificationTypes {
    @JvmField
    val TYPES: List<String> = listOf("BONUS", "FREE_SPINS")
}
