package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/**
 * The casino host's answer to a game search: the games found, the categories (the casino sections
 * the games are in) and providers among them, and the term it searched instead when the typed one
 * found nothing (null when none).
 */
data class SearchCasinoGamesResponseUI(
    val games: List<JalsaNoModel> = emptyList(),
    val categories: List<CasinoSectionsUI> = emptyList(),
    val providers: List<CasinoProviderUI> = emptyList(),
    val correctedSearchTerm: String? = null,
)
