package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.Image

/** A casino game as the game lists and the game sheet show it; visibleKey is its key in the list. */
data class CasinoGameUI(
    val visibleKey: String = "",
    val id: Int = 0,
    val name: String? = null,
    val images: List<Image> = emptyList(),
    val stakeMin: Double? = null,
    val stakeMax: Double? = null,
    val lines: Int? = null,
    val studioName: String? = null,
    val providerId: Int = 0,
    val categoryId: Int? = null,
    val funMode: Boolean = false,
    val isIncludedInPromotion: Boolean? = false,
    var isFunMode: Boolean? = false,
    /** Shown as a placeholder only, with no click. */
    val locked: Boolean = false,
) {
    /** The provider's id under the name the game sheet's favourite toggle reads. */
    val casinoProviderId: Int get() = providerId

    /** Whether the player marked this game as favourite (the game sheet's toggle sets it). */
    var favourite: Boolean? = null
}
