package be.evvaria.meridianbet.core.api.dto.response.geolocation

/** A place suggestion of the geolocation search. */
data class GeoPredictionModel(val placeId: String, val description: String)
