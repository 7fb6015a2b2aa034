package be.evvaria.meridianbet.core.modelui

/** A Keno ball. */
data class KenoBallUI(val number: Int)
