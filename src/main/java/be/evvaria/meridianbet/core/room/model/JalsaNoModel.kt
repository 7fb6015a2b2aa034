package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import be.evvaria.meridianbet.core.api.dto.response.Image

/** A row of the virtual_games table: one virtual game of a casino section and page. */
@Entity(tableName = "virtual_games")
data class JalsaNoModel(
    @PrimaryKey val id: Int,
    val name: String?,
    val slugUrl: String?,
    val images: List<Image>,
    val favourite: Boolean?,
    val minBet: Double?,
    val maxBet: Double?,
    val lines: Int?,
    val casinoProviderName: String?,
    val casinoProviderId: Int,
    val funMode: Boolean?,
    val displayOrder: Int?,
    val rtp: Double?,
    val url: String?,
    var sectionId: Int,
    var casinoPageId: Int
) {
    /** Whether the game counts for a casino promotion, as the game answer says ("Play for bonus" on its sheet). */
    var isIncludedInPromotion: Boolean? = null
}
