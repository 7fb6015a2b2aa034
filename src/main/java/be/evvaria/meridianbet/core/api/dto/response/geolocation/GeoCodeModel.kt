package be.evvaria.meridianbet.core.api.dto.response.geolocation

/** A geocode result: the city and postal code found for an address. */
class GeoCodeModel(val city: String? = null, val postalCodeValue: String? = null)
