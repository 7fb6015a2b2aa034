package be.evvaria.meridianbet.core.modelui

/** The header of a casino promotion's progress: open ([isExpanded]) or not, for the player's promotion. */
class CasinoPromotionProgresHeaderUI(@JvmField val playerPromotionId: String?, @JvmField var isExpanded: Boolean)
