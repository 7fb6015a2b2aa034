package be.evvaria.meridianbet.core.modelui

/** Result of a left-menu search; the empty one resets the search list. */
class SearchUI
