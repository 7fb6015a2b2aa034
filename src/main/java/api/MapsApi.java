package api;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Retrofit API created by NetworkModule from its own Retrofit: the maps geocoding calls. */
public interface MapsApi {

    /** Reverse geocoding: the addresses at "lat,lng", nearest first. */
    @GET("geocode/json")
    Call<JsonElement> reverseGeocode(@Query("latlng") String latlng);
}
