/*
 * Looks up a geocode for the given coordinates through the owner's repository and posts it to
 * geoCodeLiveData.
 */
package app.viewmodel2

import app.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.GetGeoCodeFromCoordinatesValue

internal suspend fun reverseGeocodeSuspend(owner: CasinoViewModel3, latitude: Double, longitude: Double) {
    // Latitude goes first in the request value.
    val liveData = owner.geoCodeLiveData; val value = GetGeoCodeFromCoordinatesValue(latitude, longitude); val result = owner.geocodeRepository.getReverseGeocodeData(value); postResult(result, liveData)
}
