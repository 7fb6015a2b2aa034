package mappers

import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/** The game sheet's form of a lobby game, in category [categoryId]. */
fun toCasinoGameUI(game: JalsaNoModel, categoryId: Int?): CasinoGameUI = CasinoGameUI(
    visibleKey = "${game.sectionId}-${game.id}",
    id = game.id,
    name = game.name,
    images = game.images,
    stakeMin = game.minBet,
    stakeMax = game.maxBet,
    lines = game.lines,
    studioName = game.casinoProviderName,
    providerId = game.casinoProviderId,
    categoryId = categoryId,
    funMode = game.funMode == true,
    isIncludedInPromotion = game.isIncludedInPromotion == true,
)
