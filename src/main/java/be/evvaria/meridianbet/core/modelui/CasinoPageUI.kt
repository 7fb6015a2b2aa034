package be.evvaria.meridianbet.core.modelui

/** One casino page (lobby tab) as the casino screens show it. */
data class CasinoPageUI(
    val image: String,
    val casinoPageId: Int,
    val slug: String,
    val name: String,
    val displayOrder: Int,
    val icon: String,
    val type: Int,
    val isPagePlaceholderPage: Boolean,
    val url: String
)
