package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The casino host's part of the server stand-in (api.CasinoApi; the casino host URL setting is the
 * same local server). Data: "casino/navigations" (the casinos' pages: parentType = casino id,
 * casinoPageId), "casino/sections" (the pages' sections), "casino/sections/games" (the games, each
 * in a section), favourites by user under "casino/favourites/by-user".
 * A real-money launch needs a signed-in, unexpired session; a free (FUN) launch needs a game that
 * allows it. A launch answers the URL of the game's launcher page on this server.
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
        JsonObject answer = new JsonObject();
        answer.addProperty("url", "http://localhost:" + LocalServer.PORT + "/casino/launcher?game=" + gameId
                + "&mode=" + mode + "&player=" + player + "&returnUrl=http://localhost:" + LocalServer.PORT + "/casino/lobby");
        return answer;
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
        String username = username();
        JsonElement byUser = server.data.get("casino/favourites/by-user");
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

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }
}
