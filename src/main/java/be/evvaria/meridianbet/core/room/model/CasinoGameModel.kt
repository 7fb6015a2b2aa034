package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import be.evvaria.meridianbet.core.api.dto.response.Image

/** A row of the casino_games table: one casino game with its provider, bets and section. */
@Entity(tableName = "casino_games")
data class CasinoGameModel(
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
    val isRecentlyPlayed: Boolean,
    val url: String?,
    var sectionId: Int,
    val searchTerm: String,
    val isIncludedInPromotion: Boolean?,
    val casinoCategoriesIds: List<Int>?
)
