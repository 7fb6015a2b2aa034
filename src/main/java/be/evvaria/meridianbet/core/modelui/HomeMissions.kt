package be.evvaria.meridianbet.core.modelui

/** The missions entry of the top sports list. */
object HomeMissions : TopSportsUI
