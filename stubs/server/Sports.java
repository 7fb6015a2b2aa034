package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the server's sports offer: the events on sale are the seed's "events/offer" (each
 * with its sport, league, teams, start time and markets with their selections and prices).
 * "POST events/sport" answers one page (PAGE_SIZE) of a sport's events, by start time; the
 * request's "query" is the page number, its "timeFilter" the hours ahead they start within. "GET events/event" answers one event with its markets.
 * Each event also names its region. "GET regions" answers a sport's regions, each with its leagues
 * and how many pre-match events ("eventCount") and outrights ("outrightCount", the seed's
 * "events/outrights") each holds; "GET leagues/events" a league's events (or a region's, with no
 * league), outrights for an outright league. "GET events/live" answers the seed's "events/live" of a
 * sport (all sports for an id below 1) whose status is still LIVE, by start time. {@link #selection} finds an offered
 * selection for the bet slip and the bet builder. An event whose bet builder is offered says so ("betBuilder": true).
 */
final class Sports {

    static final int PAGE_SIZE = 20;

    private Sports() {
    }

    static void register(LocalServer server) {
        server.on("POST events/sport", (query, body) -> sportEvents(server, body.getAsJsonObject()));
        server.on("GET events/event", (query, body) -> event(server, Long.parseLong(query.replaceAll(".*eventId=([0-9]+).*", "$1"))));
        server.on("GET regions", (query, body) -> regions(server, param(query, "sportId")));
        server.on("GET leagues/events", (query, body) -> leagueEvents(server, param(query, "sportId"), param(query, "regionId"), param(query, "leagueId")));
        server.on("GET events/live", (query, body) -> live(server, param(query, "sportId")));
    }

    /** The number the query gives [name], or -1 when it gives none. */
    private static long param(String query, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(^|&)" + name + "=(-?[0-9]+)").matcher(query == null ? "" : query);
        return m.find() ? Long.parseLong(m.group(2)) : -1L;
    }

    /** The offer's event [eventId] with its markets (pre-match, outright or live), or null (404) when it is not on offer. */
    private static JsonElement event(LocalServer server, long eventId) {
        for (String key : new String[] {"events/offer", "events/outrights", "events/live"}) {
            for (JsonElement event : server.data.get(key).getAsJsonArray()) {
                if (event.getAsJsonObject().get("id").getAsLong() == eventId) {
                    return MatchDetails.withOddsChanges(event.deepCopy());
                }
            }
        }
        return null;
    }

    /**
     * The offered selection [id] (of a pre-match, outright or live event, as "GET events/event" shows it) as the bet
     * slip keeps one: eventId, event, name and odds (its price); null when nothing offers it.
     */
    static JsonObject selection(LocalServer server, String id) {
        for (String key : new String[] {"events/offer", "events/outrights", "events/live"}) {
            for (JsonElement element : server.data.get(key).getAsJsonArray()) {
                JsonObject event = element.getAsJsonObject();
                for (JsonElement market : event.getAsJsonArray("markets")) {
                    for (JsonElement offered : market.getAsJsonObject().getAsJsonArray("selections")) {
                        if (offered.getAsJsonObject().get("id").getAsString().equals(id)) {
                            JsonObject selection = new JsonObject();
                            selection.add("eventId", event.get("id"));
                            selection.addProperty("event", event.get("home").getAsString() + " - " + event.get("away").getAsString());
                            selection.add("name", offered.getAsJsonObject().get("name"));
                            selection.add("odds", offered.getAsJsonObject().get("price"));
                            return selection;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static JsonElement regions(LocalServer server, long sportId) {
        java.util.Map<Long, JsonObject> regions = new java.util.TreeMap<>();
        java.util.Map<Long, JsonObject> leagues = new java.util.LinkedHashMap<>();
        for (String key : new String[] {"events/offer", "events/outrights"}) {
            for (JsonElement element : server.data.get(key).getAsJsonArray()) {
                JsonObject event = element.getAsJsonObject();
                if (event.get("sportId").getAsLong() != sportId) {
                    continue;
                }
                JsonObject region = regions.computeIfAbsent(event.get("regionId").getAsLong(), id -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", id);
                    r.addProperty("name", event.get("regionName").getAsString());
                    r.addProperty("sportId", sportId);
                    r.add("leagues", new JsonArray());
                    return r;
                });
                JsonObject league = leagues.computeIfAbsent(event.get("leagueId").getAsLong(), id -> {
                    JsonObject l = new JsonObject();
                    l.addProperty("id", id);
                    l.addProperty("name", event.get("leagueName").getAsString());
                    l.addProperty("regionId", region.get("id").getAsLong());
                    l.addProperty("sportId", sportId);
                    l.addProperty("eventCount", 0);
                    l.addProperty("outrightCount", 0);
                    region.getAsJsonArray("leagues").add(l);
                    return l;
                });
                String count = key.equals("events/offer") ? "eventCount" : "outrightCount";
                league.addProperty(count, league.get(count).getAsInt() + 1);
            }
        }
        java.util.List<JsonObject> sorted = new java.util.ArrayList<>(regions.values());
        sorted.sort(java.util.Comparator.comparing(r -> r.get("name").getAsString()));
        JsonArray answer = new JsonArray();
        sorted.forEach(answer::add);
        return answer;
    }

    private static JsonElement leagueEvents(LocalServer server, long sportId, long regionId, long leagueId) {
        java.util.List<JsonObject> events = new java.util.ArrayList<>();
        for (String key : new String[] {"events/offer", "events/outrights"}) {
            for (JsonElement element : server.data.get(key).getAsJsonArray()) {
                JsonObject event = element.getAsJsonObject();
                boolean inLeague = leagueId > 0 ? event.get("leagueId").getAsLong() == leagueId : event.get("regionId").getAsLong() == regionId;
                if (event.get("sportId").getAsLong() == sportId && inLeague) {
                    events.add(event);
                }
            }
        }
        events.sort(java.util.Comparator.comparingLong(e -> e.get("startTime").getAsLong()));
        JsonArray answer = new JsonArray();
        events.forEach(e -> answer.add(e.deepCopy()));
        return answer;
    }

    private static JsonElement live(LocalServer server, long sportId) {
        java.util.List<JsonObject> events = new java.util.ArrayList<>();
        for (JsonElement element : server.data.get("events/live").getAsJsonArray()) {
            JsonObject event = element.getAsJsonObject();
            if ((sportId < 1 || event.get("sportId").getAsLong() == sportId) && event.get("status").getAsString().equals("LIVE")) {
                events.add(event);
            }
        }
        events.sort(java.util.Comparator.comparingLong(e -> e.get("startTime").getAsLong()));
        JsonArray answer = new JsonArray();
        events.forEach(e -> answer.add(e.deepCopy()));
        return answer;
    }

    private static JsonElement sportEvents(LocalServer server, JsonObject request) {
        long sportId = request.get("sportId").getAsLong();
        int page = request.has("query") && !request.get("query").isJsonNull() ? request.get("query").getAsInt() : 0;
        // The time filter: events that start within that many hours from now ("ALL" or none: all).
        String hours = request.has("timeFilter") && !request.get("timeFilter").isJsonNull() ? request.get("timeFilter").getAsString() : "ALL";
        long latest = hours.matches("[0-9]+") ? System.currentTimeMillis() + Long.parseLong(hours) * 3600000L : Long.MAX_VALUE;
        java.util.List<JsonObject> events = new java.util.ArrayList<>();
        for (JsonElement event : server.data.get("events/offer").getAsJsonArray()) {
            if (event.getAsJsonObject().get("sportId").getAsLong() == sportId && event.getAsJsonObject().get("startTime").getAsLong() <= latest) {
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
