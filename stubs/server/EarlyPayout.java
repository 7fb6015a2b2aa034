package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the server's early payout offer: the seed's "events/early-payout" names the events of
 * "events/offer" that pay out early. "GET bets/early-payouts" answers those events (of one sport when
 * the query gives a sportId), each with its id, sportId, name ("home - away"), league and start time;
 * "GET sports/active/early-payout" the sports that have such events (sportId, name from the seed's
 * "sports"), in the seed's order.
 */
final class EarlyPayout {

    private EarlyPayout() {
    }

    static void register(LocalServer server) {
        server.on("GET bets/early-payouts", (query, body) -> events(server, sportId(query)));
        server.on("GET sports/active/early-payout", (query, body) -> sports(server));
    }

    /** The sportId the query gives, or -1 when it gives none. */
    private static long sportId(String query) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(^|&)sportId=(-?[0-9]+)").matcher(query == null ? "" : query);
        return m.find() ? Long.parseLong(m.group(2)) : -1L;
    }

    private static JsonArray events(LocalServer server, long sportId) {
        JsonArray ids = server.data.get("events/early-payout").getAsJsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement element : server.data.get("events/offer").getAsJsonArray()) {
            JsonObject event = element.getAsJsonObject();
            if (!ids.contains(event.get("id")) || (sportId > 0 && event.get("sportId").getAsLong() != sportId)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", event.get("id"));
            row.add("sportId", event.get("sportId"));
            row.addProperty("name", event.get("home").getAsString() + " - " + event.get("away").getAsString());
            row.add("leagueName", event.get("leagueName"));
            row.add("startTime", event.get("startTime"));
            out.add(row);
        }
        return out;
    }

    private static JsonArray sports(LocalServer server) {
        Map<Long, Boolean> offered = new LinkedHashMap<>();
        for (JsonElement event : events(server, -1)) {
            offered.put(event.getAsJsonObject().get("sportId").getAsLong(), true);
        }
        JsonArray out = new JsonArray();
        for (JsonElement element : server.data.get("sports").getAsJsonArray()) {
            JsonObject sport = element.getAsJsonObject();
            if (offered.containsKey(sport.get("id").getAsLong())) {
                JsonObject row = new JsonObject();
                row.add("sportId", sport.get("id"));
                row.add("name", sport.get("name"));
                out.add(row);
            }
        }
        return out;
    }
}
