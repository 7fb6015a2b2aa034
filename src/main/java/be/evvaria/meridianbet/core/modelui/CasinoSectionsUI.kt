package be.evvaria.meridianbet.core.modelui

/** One section of a casino page (its games are loaded by section id). */
data class CasinoSectionsUI(
    val sectionId: Int = 0,
    val sectionName: String = "",
    val pageId: Int = 0,
    val casinoPageSectionLayoutType: String? = null,
    val casinoPageSectionType: String? = null,
)
