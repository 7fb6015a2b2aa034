package api;

/** Retrofit API created by NetworkModule from its own Retrofit. */
public interface StreamApi {
    /** The live streams of event [eventId] for the signed-in account (id, eventId, name, url each). */
    @retrofit2.http.GET("streams")
    retrofit2.Call<com.google.gson.JsonElement> getStreams(@retrofit2.http.Query("eventId") long eventId);
}
