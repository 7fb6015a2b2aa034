package api

import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.usecase.model.GetGeoCodeFromCoordinatesValue
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import retrofit2.awaitResponse

/** Geocoding through the maps API ([MapsApi]): the address of a point. */
class GeocodeRepository(private val mapsApi: MapsApi) {

    /** The city and postal code at the point of [value]; a failure when the maps API finds nothing there. */
    suspend fun getReverseGeocodeData(value: GetGeoCodeFromCoordinatesValue): Resource<GeoCodeModel> =
        try {
            val answer: com.google.gson.JsonObject = mapsApi.reverseGeocode("${value.latitude},${value.longitude}").awaitResponse().body()!!.asJsonObject
            val results = answer.getAsJsonArray("results")
            if (results == null || results.size() == 0) {
                CredentialNotAvailable(answer.get("status")?.asString)
            } else {
                var city: String? = null
                var postalCode: String? = null
                for (component in results[0].asJsonObject.getAsJsonArray("address_components")) {
                    val types = component.asJsonObject.getAsJsonArray("types").map { it.asString }
                    val name = component.asJsonObject.get("long_name").asString
                    if ("locality" in types) city = name
                    if ("postal_code" in types) postalCode = name
                }
                Success(GeoCodeModel(city, postalCode))
            }
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        }
}
