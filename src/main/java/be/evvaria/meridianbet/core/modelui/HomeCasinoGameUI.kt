package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.Image

/** A casino game tile of the home screen, with what its play sheet shows (bets, lines, studio, image, free play, promotion). */
data class HomeCasinoGameUI(
    val id: Long,
    val name: String,
    val minBet: Double = 0.0,
    val maxBet: Double = 0.0,
    val lines: Int = 0,
    val casinoProviderName: String? = null,
    val images: List<Image> = emptyList(),
    val funMode: Boolean = false,
    val isIncludedInPromotion: Boolean = false,
    /** The game's provider, which its launch names. */
    val casinoProviderId: Int? = null,
)
