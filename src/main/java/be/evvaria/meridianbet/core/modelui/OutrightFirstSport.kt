package be.evvaria.meridianbet.core.modelui

/** The outrights entry of the top sports list. */
object OutrightFirstSport : TopSportsUI
