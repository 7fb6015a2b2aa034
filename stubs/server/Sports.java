package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the server's sports offer: the events on sale are the seed's "events/offer" (each
 * with its sport, league, teams, start time and markets with their selections and prices).
 * "POST events/sport" answers one page (PAGE_SIZE) of a sport's events, by start time; the
 * request's "query" is the page number. "GET events/event" answers one event with its markets.
 */
final class Sports {

    static final int PAGE_SIZE = 20;

    private Sports() {
    }

    static void register(LocalServer server) {
        server.on("POST events/sport", (query, body) -> sportEvents(server, body.getAsJsonObject()));
        server.on("GET events/event", (query, body) -> event(server, Long.parseLong(query.replaceAll(".*eventId=([0-9]+).*", "$1"))));
    }

    /** The offer's event [eventId] with its markets, or null (404) when it is not on offer. */
    private static JsonElement event(LocalServer server, long eventId) {
        for (JsonElement event : server.data.get("events/offer").getAsJsonArray()) {
            if (event.getAsJsonObject().get("id").getAsLong() == eventId) {
                return MatchDetails.withOddsChanges(event.deepCopy());
            }
        }
        return null;
    }

    private static JsonElement sportEvents(LocalServer server, JsonObject request) {
        long sportId = request.get("sportId").getAsLong();
        int page = request.has("query") && !request.get("query").isJsonNull() ? request.get("query").getAsInt() : 0;
        java.util.List<JsonObject> events = new java.util.ArrayList<>();
        for (JsonElement event : server.data.get("events/offer").getAsJsonArray()) {
            if (event.getAsJsonObject().get("sportId").getAsLong() == sportId) {
                events.add(event.getAsJsonObject());
            }
        }
        events.sort(java.util.Comparator.comparingLong(e -> e.get("startTime").getAsLong()));
        JsonArray answer = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(events.size(), (page + 1) * PAGE_SIZE); i++) {
            answer.add(events.get(i).deepCopy());
        }
        return answer;
    }
}
