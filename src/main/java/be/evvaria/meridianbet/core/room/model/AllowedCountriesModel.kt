package be.evvaria.meridianbet.core.room.model

/** A country registration accepts. */
data class AllowedCountriesModel(val iso3: String, val name: String)
