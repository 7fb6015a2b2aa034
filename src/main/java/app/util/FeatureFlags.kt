package app.util

/** Build switches for the identity-verification providers: this build verifies through Sumsub; Unico face capture is off. */
object FeatureFlags {
    @JvmStatic
    fun isSumsubEnabled(): Boolean = true

    @JvmStatic
    fun isUnicoEnabled(): Boolean = false
}
