package be.evvaria.meridianbet.core.modelui

/** A card saved with AllSecure (or the "new" entry that adds one): its reference id, name and brand. */
data class AllSecureCardUI(val referenceUuid: String, val name: String, val cardType: String? = null) {
    /** What the card list shows for the card. */
    fun display(): String = name
}
