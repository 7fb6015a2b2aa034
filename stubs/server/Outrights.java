package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the server's outright lists (sports.active.SportsRepository): the seed's
 * "events/outrights" of one sport, or of one league (and one outright where its id is above 0).
 */
final class Outrights {

    private Outrights() {
    }

    static void register(LocalServer server) {
        server.on("GET events/standard/outright-sport", (query, body) ->
                outrights(server, "sportId", Long.parseLong(query.replaceAll(".*sportId=(-?[0-9]+).*", "$1")), -1));
        server.on("POST events/standard/outright-league", (query, body) ->
                outrights(server, "leagueId", body.getAsJsonObject().get("leagueId").getAsLong(), body.getAsJsonObject().get("outrightId").getAsLong()));
    }

    private static JsonElement outrights(LocalServer server, String field, long id, long outrightId) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : server.data.get("events/outrights").getAsJsonArray()) {
            JsonObject event = element.getAsJsonObject();
            if (event.get(field).getAsLong() == id && (outrightId < 1 || event.get("id").getAsLong() == outrightId)) {
                answer.add(event.deepCopy());
            }
        }
        return answer;
    }
}
