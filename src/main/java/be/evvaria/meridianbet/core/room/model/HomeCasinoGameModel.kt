package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import be.evvaria.meridianbet.core.api.dto.response.Image

/** A row of the home_casino_games table: one game of a home page casino section. */
@Entity(tableName = "home_casino_games", primaryKeys = ["sectionId", "gameId"])
data class HomeCasinoGameModel(
    val sectionId: Int,
    val sectionDisplayOrder: Int,
    val sectionName: String,
    val gameId: Int,
    val name: String,
    val images: List<Image>,
    val favourite: Boolean,
    val casinoProviderName: String,
    val casinoProviderId: Int,
    val minBet: Double,
    val maxBet: Double,
    val lines: Int,
    val funMode: Boolean,
    val displayOrder: Int,
    val rtp: Double,
    val isIncludedInPromotion: Boolean,
    val pageId: Int
)
