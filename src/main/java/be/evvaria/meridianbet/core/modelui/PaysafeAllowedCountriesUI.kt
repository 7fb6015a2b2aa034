package be.evvaria.meridianbet.core.modelui

/** A country Paysafe accepts: iso2 code and name. */
data class PaysafeAllowedCountriesUI(val code: String, val name: String)
