package be.evvaria.meridianbet.core.usecase.model

/** Input of the reverse geocoding: the point to find the address of. */
data class GetGeoCodeFromCoordinatesValue(
    val latitude: Double,
    val longitude: Double,
)
