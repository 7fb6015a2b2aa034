package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The casino tournaments host's part of the server stand-in (api.TournamentApi; the tournaments
 * host URL setting is the same local server). Data: "casino/tournaments" (each with id, name, type,
 * status 0 running / 1 upcoming / 2 finished, blocked players, games, providers and its players'
 * points), who joined under "casino/tournaments/joined/by-user".
 * Each tournament answered carries the player's call to action: sign in when nobody is signed in,
 * the results of a finished one, join one not joined yet, else joined. Joining needs a session and a
 * tournament that has not finished; a blocked player can't join. The top performers are the
 * players by points, a page at a time.
 */
final class Tournaments {
    static final int PAGE_SIZE = 10;
    private final LocalServer server;

    private Tournaments(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Tournaments tournaments = new Tournaments(server);
        server.on("GET casino/tournaments", (query, body) -> tournaments.list(
                number(Profile.parameter(query, "status"), 0), number(Profile.parameter(query, "page"), 0)));
        server.on("GET casino/tournaments/tournament", (query, body) -> tournaments.tournament(
                number(Profile.parameter(query, "id"), -1), number(Profile.parameter(query, "page"), 0),
                number(Profile.parameter(query, "pageSize"), PAGE_SIZE)));
        server.on("POST casino/tournaments/join", (query, body) -> tournaments.join(number(Profile.parameter(query, "id"), -1)));
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The signed-in player, or null when nobody is signed in or the session has expired. */
    private String player() {
        JsonElement session = server.data.get("auth/session");
        if (session == null || session.getAsJsonObject().get("expires").getAsLong() < System.currentTimeMillis()) {
            return null;
        }
        return session.getAsJsonObject().get("username").getAsString();
    }

    private JsonArray joined(String player) {
        JsonObject byUser = server.data.computeIfAbsent("casino/tournaments/joined/by-user", key -> new JsonObject()).getAsJsonObject();
        if (!byUser.has(player)) {
            byUser.add(player, new JsonArray());
        }
        return byUser.getAsJsonArray(player);
    }

    private static boolean blocked(JsonObject tournament, String player) {
        return tournament.has("blockedPlayers") && tournament.getAsJsonArray("blockedPlayers").contains(new com.google.gson.JsonPrimitive(player));
    }

    /** The tournament as the player sees it: its call to action and whether the player is blocked, without the players' points. */
    private JsonObject forPlayer(JsonObject tournament, String player) {
        JsonObject answer = tournament.deepCopy();
        answer.remove("points");
        answer.remove("blockedPlayers");
        String cta;
        if (player == null) {
            cta = "CTA_STATUS_LOGIN";
        } else if (tournament.get("status").getAsInt() == 2) {
            cta = "CTA_STATUS_VIEW_RESULTS";
        } else if (joined(player).contains(tournament.get("id"))) {
            cta = "CTA_STATUS_JOINED";
        } else {
            cta = "CTA_STATUS_JOIN";
        }
        answer.addProperty("CTAStatus", cta);
        answer.addProperty("isPlayerBlocked", player != null && blocked(tournament, player));
        return answer;
    }

    private JsonObject find(int id) {
        for (JsonElement tournament : server.data.get("casino/tournaments").getAsJsonArray()) {
            if (tournament.getAsJsonObject().get("id").getAsInt() == id) {
                return tournament.getAsJsonObject();
            }
        }
        throw new LocalServer.Refused(404, error("TOURNAMENT_NOT_FOUND", "The tournament is not available"));
    }

    /** Page [page] of the tournaments of [status]. */
    private JsonElement list(int status, int page) {
        String player = player();
        JsonArray all = new JsonArray();
        for (JsonElement tournament : server.data.get("casino/tournaments").getAsJsonArray()) {
            if (tournament.getAsJsonObject().get("status").getAsInt() == status) {
                all.add(forPlayer(tournament.getAsJsonObject(), player));
            }
        }
        JsonArray found = new JsonArray();
        for (int i = page * PAGE_SIZE; i >= 0 && i < all.size() && i < (page + 1) * PAGE_SIZE; i++) {
            found.add(all.get(i));
        }
        return found;
    }

    /** Tournament [id] with page [page] of its top performers (by points, highest first). */
    private JsonElement tournament(int id, int page, int pageSize) {
        JsonObject tournament = find(id);
        JsonObject answer = forPlayer(tournament, player());
        java.util.List<java.util.Map.Entry<String, JsonElement>> points = new java.util.ArrayList<>(tournament.getAsJsonObject("points").entrySet());
        points.sort((a, b) -> Double.compare(b.getValue().getAsDouble(), a.getValue().getAsDouble()));
        JsonArray players = new JsonArray();
        for (int i = page * pageSize; i >= 0 && i < points.size() && i < (page + 1) * pageSize; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("position", i + 1);
            row.addProperty("username", points.get(i).getKey());
            row.addProperty("points", points.get(i).getValue().getAsDouble());
            players.add(row);
        }
        answer.add("players", players);
        return answer;
    }

    /** Joins tournament [id]: the player then takes part with no points yet. */
    private JsonElement join(int id) {
        String player = player();
        if (player == null) {
            throw new LocalServer.Refused(401, error("NOT_SIGNED_IN", "Sign in to join the tournament"));
        }
        JsonObject tournament = find(id);
        if (tournament.get("status").getAsInt() == 2) {
            throw new LocalServer.Refused(409, error("TOURNAMENT_FINISHED", "The tournament has finished"));
        }
        if (blocked(tournament, player)) {
            throw new LocalServer.Refused(403, error("PLAYER_BLOCKED", "You can't take part in this tournament"));
        }
        JsonArray joined = joined(player);
        if (!joined.contains(tournament.get("id"))) {
            joined.add(tournament.get("id"));
            if (!tournament.getAsJsonObject("points").has(player)) {
                tournament.getAsJsonObject("points").addProperty(player, 0.0);
            }
        }
        return forPlayer(tournament, player);
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }
}
