package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in ({@link LocalServer}): the stream API (api.StreamApi). "GET streams" answers
 * an event's live streams for a signed-in account: the cameras the seed's "streams/by-event" names for
 * that event, each with its id (the event id x 10 + its number), name and player url on this server. An
 * event with no cameras has no streams; a signed-out player gets 401. The video itself is not served
 * (the player is an engine: nothing here decodes video).
 */
final class Streams {

    private Streams() {
    }

    static void register(LocalServer server) {
        server.on("GET streams", (query, body) -> streams(server, Long.parseLong(Tickets.parameter(query, "eventId"))));
    }

    private static JsonElement streams(LocalServer server, long eventId) {
        if (server.data.get("auth/session") == null) {
            throw Wallet.refused(401, "NOT_SIGNED_IN", "Sign in to watch the stream");
        }
        JsonArray streams = new JsonArray();
        JsonElement cameras = server.data.get("streams/by-event").getAsJsonObject().get(String.valueOf(eventId));
        if (cameras == null) {
            return streams;
        }
        int number = 0;
        for (JsonElement camera : cameras.getAsJsonArray()) {
            number++;
            JsonObject stream = new JsonObject();
            stream.addProperty("id", eventId * 10 + number);
            stream.addProperty("eventId", eventId);
            stream.addProperty("name", camera.getAsString());
            stream.addProperty("url", "http://localhost:" + LocalServer.PORT + "/streams/video/" + (eventId * 10 + number) + ".mp4");
            streams.add(stream);
        }
        return streams;
    }
}
