package be.evvaria.meridianbet.core.modelui

/** A row of the home screen's top sports list (a sport, a top league or the outrights entry). */
interface TopSportsUI {
    fun eq(other: TopSportsUI): Boolean = this == other
}
