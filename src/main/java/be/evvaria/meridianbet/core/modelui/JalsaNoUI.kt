package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.Image

/** A lottery game. */
data class JalsaNoUI(
    val id: Long,
    val name: String,
    val casinoProviderId: Long? = null,
    val casinoPageId: Long? = null,
    val slugUrl: String? = null,
    val images: List<Image> = emptyList(),
    val favourite: Boolean? = null,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val lines: Int? = null,
    val casinoProviderName: String? = null,
    val funMode: Boolean? = null,
    val displayOrder: Int? = null,
    val rtp: Double? = null,
    val url: String? = null,
    val sectionId: Int = 0
) {
    /** Built from a virtual_games row, in that row's types (MappingCollector case 5). */
    constructor(
        id: Int, name: String?, slugUrl: String?, images: List<Image>, favourite: Boolean?, minBet: Double?,
        maxBet: Double?, lines: Int?, casinoProviderName: String?, casinoProviderId: Int, funMode: Boolean?,
        displayOrder: Int?, rtp: Double?, url: String?, sectionId: Int, casinoPageId: Int
    ) : this(
        id.toLong(), name.orEmpty(), casinoProviderId.toLong(), casinoPageId.toLong(), slugUrl, images, favourite,
        minBet, maxBet, lines, casinoProviderName, funMode, displayOrder, rtp, url, sectionId
    )
}
