package be.evvaria.meridianbet.core.modelui

/** A card saved with AllSecure. */
data class AllSecureCardUI(val referenceUuid: String, val name: String)
