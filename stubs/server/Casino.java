package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The casino host's part of the server stand-in (api.CasinoApi; the casino host URL setting is the
 * same local server). Data: "casino/navigations" (the casinos' pages: parentType = casino id,
 * casinoPageId), "casino/sections" (the pages' sections), "casino/sections/games" (the games, each
 * in a section), favourites by user under "casino/favourites/by-user", the games each player
 * launched last under "casino/recent/by-user".
 * The game search (casino/games/search) finds games by name or studio; an empty text is refused.
 * A real-money launch needs a signed-in, unexpired session; a free (FUN) launch needs a game that
 * allows it. A launch answers the URL of the game's launcher page on this server, which serves that
 * page (casino/launcher: the game's name, studio and kind of play).
 */
final class Casino {
    private final LocalServer server;

    private Casino(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Casino casino = new Casino(server);
        server.on("GET casino/sections", (query, body) -> casino.sections(
                number(Profile.parameter(query, "casinoId")), number(Profile.parameter(query, "pageId"))));
        server.on("GET casino/sections/games", (query, body) -> casino.games(Profile.parameter(query, "sectionId")));
        server.on("POST casino/games/launch", (query, body) -> casino.launch(body.getAsJsonObject()));
        server.on("GET casino/favourites", (query, body) -> casino.favourites());
        server.on("POST casino/favourites", (query, body) -> casino.favourite(
                number(Profile.parameter(query, "gameId")), Boolean.parseBoolean(Profile.parameter(query, "favourite"))));
        server.on("GET casino/games/search", (query, body) -> casino.search(Profile.parameter(query, "query")));
        server.on("GET casino/games/recent", (query, body) -> casino.recent());
        server.on("GET casino/games/suggested", (query, body) -> casino.suggested());
        server.on("GET casino/providers", (query, body) -> casino.providers(server.data.get("casino/sections/games").getAsJsonArray()));
        // The launcher page is a web page, not JSON: it has its own context on the same server.
        server.http.createContext("/casino/launcher", casino::launcher);
    }

    private static int number(String value) {
        try {
            return value == null ? -1 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The sections of page [pageId]; with no page, of the first page of casino [casinoId]. */
    private JsonElement sections(int casinoId, int pageId) {
        int page = pageId;
        if (page <= 0) {
            for (JsonElement navigation : server.data.get("casino/navigations").getAsJsonArray()) {
                if (navigation.getAsJsonObject().get("parentType").getAsInt() == casinoId) {
                    page = navigation.getAsJsonObject().get("casinoPageId").getAsInt();
                    break;
                }
            }
        }
        JsonArray found = new JsonArray();
        for (JsonElement section : server.data.get("casino/sections").getAsJsonArray()) {
            if (section.getAsJsonObject().get("pageId").getAsInt() == page) {
                found.add(section);
            }
        }
        return found;
    }

    /** The games of section [sectionId] (all games when none is named). */
    private JsonElement games(String sectionId) {
        JsonArray all = server.data.get("casino/sections/games").getAsJsonArray();
        if (sectionId == null) {
            return all;
        }
        JsonArray found = new JsonArray();
        for (JsonElement game : all) {
            JsonElement section = game.getAsJsonObject().get("sectionId");
            if (section != null && section.getAsString().equals(sectionId)) {
                found.add(game);
            }
        }
        return found;
    }

    private JsonObject game(int id) {
        for (JsonElement game : server.data.get("casino/sections/games").getAsJsonArray()) {
            if (game.getAsJsonObject().get("id").getAsInt() == id) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    /** The username of the open session; refused when nobody is signed in or the session has expired. */
    private String username() {
        JsonElement session = server.data.get("auth/session");
        if (session == null || session.getAsJsonObject().get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new LocalServer.Refused(401, error("NOT_SIGNED_IN", "Sign in to play"));
        }
        return session.getAsJsonObject().get("username").getAsString();
    }

    /** Launches a game: REAL needs a session, FUN a game with fun mode; the answer names the launcher page. */
    private JsonElement launch(JsonObject request) {
        int gameId = request.has("gameId") ? request.get("gameId").getAsInt() : -1;
        JsonObject game = game(gameId);
        if (game == null) {
            throw new LocalServer.Refused(404, error("GAME_NOT_FOUND", "The game is not available"));
        }
        String mode = request.has("mode") ? request.get("mode").getAsString() : "REAL";
        String player;
        if (mode.equals("FUN")) {
            if (!game.has("funMode") || !game.get("funMode").getAsBoolean()) {
                throw new LocalServer.Refused(403, error("FUN_MODE_NOT_AVAILABLE", "This game has no free play"));
            }
            player = "guest";
        } else {
            player = username();
        }
        if (!player.equals("guest")) {
            played(player, gameId);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("url", "http://localhost:" + LocalServer.PORT + "/casino/launcher?game=" + gameId
                + "&mode=" + mode + "&player=" + player + "&returnUrl=http://localhost:" + LocalServer.PORT + "/casino/lobby");
        return answer;
    }

    /**
     * The launcher page a launch names (query "game" and "mode"): a plain page with the game's name,
     * studio and kind of play and the way back to the lobby; a game the host doesn't have answers 404.
     */
    private void launcher(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        server.requests.add("GET casino/launcher");
        JsonObject game = game(number(Profile.parameter(query, "game")));
        String page = game == null ? null : "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + game.get("name").getAsString()
                + "</title></head><body><h1>" + game.get("name").getAsString() + "</h1><p>" + game.get("casinoProviderName").getAsString()
                + "</p><p>" + ("FUN".equals(Profile.parameter(query, "mode")) ? "Free play" : "Real money") + "</p><a href=\"http://localhost:"
                + LocalServer.PORT + "/casino/lobby\">Lobby</a></body></html>";
        byte[] out = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page == null ? 404 : 200, page == null ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Adds or removes a favourite game of the signed-in player; answers the player's favourite ids. */
    private JsonElement favourite(int gameId, boolean favourite) {
        String username = username();
        if (game(gameId) == null) {
            throw new LocalServer.Refused(404, error("GAME_NOT_FOUND", "The game is not available"));
        }
        JsonObject byUser = server.data.computeIfAbsent("casino/favourites/by-user", key -> new JsonObject()).getAsJsonObject();
        JsonArray ids = byUser.has(username) ? byUser.getAsJsonArray(username) : new JsonArray();
        JsonArray kept = new JsonArray();
        for (JsonElement id : ids) {
            if (id.getAsInt() != gameId) {
                kept.add(id);
            }
        }
        if (favourite) {
            kept.add(gameId);
        }
        byUser.add(username, kept);
        return kept;
    }

    /** The signed-in player's favourite games (the games themselves), in the order they were added. */
    private JsonElement favourites() {
        return gamesOf("casino/favourites/by-user");
    }

    /**
     * The games whose name (or studio) holds [text], ignoring case, with the categories (their
     * sections) and providers among them. An empty text is refused. When nothing matches, the name word
     * closest to the text (at most two letters off) is searched instead and named as the corrected term.
     */
    private JsonElement search(String text) {
        String term = text == null ? "" : text.trim().toLowerCase(java.util.Locale.ROOT);
        if (term.isEmpty()) {
            throw new LocalServer.Refused(400, error("EMPTY_QUERY", "Type what to search for"));
        }
        JsonArray games = matching(term);
        String corrected = null;
        if (games.size() == 0) {
            corrected = closestWord(term);
            if (corrected != null) {
                games = matching(corrected);
            }
        }
        JsonArray categories = new JsonArray();
        for (JsonElement game : games) {
            int section = game.getAsJsonObject().get("sectionId").getAsInt();
            for (JsonElement candidate : server.data.get("casino/sections").getAsJsonArray()) {
                JsonObject row = candidate.getAsJsonObject();
                if (row.get("sectionId").getAsInt() == section && !categories.contains(row)) {
                    categories.add(row);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("games", games);
        answer.add("categories", categories);
        answer.add("providers", providers(games));
        answer.addProperty("correctedSearchTerm", corrected);
        return answer;
    }

    private JsonArray matching(String term) {
        JsonArray found = new JsonArray();
        for (JsonElement game : server.data.get("casino/sections/games").getAsJsonArray()) {
            JsonObject row = game.getAsJsonObject();
            String name = row.get("name").getAsString().toLowerCase(java.util.Locale.ROOT);
            String studio = row.has("casinoProviderName") ? row.get("casinoProviderName").getAsString().toLowerCase(java.util.Locale.ROOT) : "";
            if (name.contains(term) || studio.contains(term)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The word of a game name nearest to [term] (edit distance at most 2), or null. */
    private String closestWord(String term) {
        String best = null;
        int bestDistance = 3;
        for (JsonElement game : server.data.get("casino/sections/games").getAsJsonArray()) {
            for (String word : game.getAsJsonObject().get("name").getAsString().toLowerCase(java.util.Locale.ROOT).split(" ")) {
                int distance = distance(term, word);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = word;
                }
            }
        }
        return best;
    }

    private static int distance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int[] current = new int[b.length() + 1];
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            previous = current;
        }
        return previous[b.length()];
    }

    /** The providers of [games], each once, in the order met. */
    private static JsonArray providers(JsonArray games) {
        JsonArray providers = new JsonArray();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (JsonElement game : games) {
            JsonObject row = game.getAsJsonObject();
            if (row.has("casinoProviderId") && seen.add(row.get("casinoProviderId").getAsInt())) {
                JsonObject provider = new JsonObject();
                provider.add("id", row.get("casinoProviderId"));
                provider.add("name", row.get("casinoProviderName"));
                providers.add(provider);
            }
        }
        return providers;
    }

    /** Keeps [gameId] first among [player]'s recently played games (ten at most). */
    private void played(String player, int gameId) {
        JsonObject byUser = server.data.computeIfAbsent("casino/recent/by-user", key -> new JsonObject()).getAsJsonObject();
        JsonArray kept = new JsonArray();
        kept.add(gameId);
        if (byUser.has(player)) {
            for (JsonElement id : byUser.getAsJsonArray(player)) {
                if (id.getAsInt() != gameId && kept.size() < 10) {
                    kept.add(id);
                }
            }
        }
        byUser.add(player, kept);
    }

    /** The signed-in player's recently played games, the latest first. */
    private JsonElement recent() {
        return gamesOf("casino/recent/by-user");
    }

    /** The signed-in player's games listed under [key] (ids by username), the games themselves, in the list's order. */
    private JsonElement gamesOf(String key) {
        String username = username();
        JsonElement byUser = server.data.get(key);
        JsonArray games = new JsonArray();
        if (byUser != null && byUser.getAsJsonObject().has(username)) {
            for (JsonElement id : byUser.getAsJsonObject().getAsJsonArray(username)) {
                JsonObject game = game(id.getAsInt());
                if (game != null) {
                    games.add(game);
                }
            }
        }
        return games;
    }

    /** The search's suggestions: the games that offer free play. */
    private JsonElement suggested() {
        JsonArray games = new JsonArray();
        for (JsonElement game : server.data.get("casino/sections/games").getAsJsonArray()) {
            if (game.getAsJsonObject().has("funMode") && game.getAsJsonObject().get("funMode").getAsBoolean()) {
                games.add(game);
            }
        }
        return games;
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }
}
