package be.evvaria.meridianbet.core.usecase.model

/** Request for the banners shown on one casino page. */
data class GetCasinoBannersValue(val pageId: Int)
