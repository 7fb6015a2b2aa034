package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the server's bet builder: "POST bet-builder/calculate" prices the selections of one
 * event (the request's list, each with its eventId, gameId and selectionId) at the product of their
 * prices as the sports offer shows them ({@link Sports#selection}). Selections of other events, two of one game (market)
 * or one not on offer are refused (400) with the error the server describes. A bet builder put on the bet slip is kept
 * ({@link #keep}) and counts there as one selection at its price ({@link #selection}).
 */
final class BetBuilder {

    /** The first id of a bet builder put on a bet slip (above the offer's selection ids). */
    private static final long FIRST_ID = 900_000_001L;

    private BetBuilder() {
    }

    static void register(LocalServer server) {
        server.on("POST bet-builder/calculate", (query, body) -> calculate(server, body));
    }

    private static JsonElement calculate(LocalServer server, JsonElement body) {
        double total = 1.0;
        java.util.Set<Long> games = new java.util.HashSet<>();
        long eventId = -1;
        for (JsonElement element : body.getAsJsonArray()) {
            JsonObject selection = element.getAsJsonObject();
            long event = selection.get("eventId").getAsLong();
            if (eventId != -1 && event != eventId) {
                throw refused("BET_BUILDER_EVENTS", "The bet builder takes the selections of one event");
            }
            eventId = event;
            if (!games.add(selection.get("gameId").getAsLong())) {
                throw refused("BET_BUILDER_SAME_GAME", "Two selections of one game cannot be combined");
            }
            total *= price(server, event, selection.get("selectionId").getAsLong());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalPrice", Math.round(total * 100) / 100.0);
        answer.addProperty("calculatedItems", games.size());
        return answer;
    }

    private static double price(LocalServer server, long eventId, long selectionId) {
        JsonObject selection = Sports.selection(server, String.valueOf(selectionId));
        if (selection == null || selection.get("eventId").getAsLong() != eventId) {
            throw refused("SELECTION_NOT_OFFERED", "The selection is no longer on offer");
        }
        return selection.get("odds").getAsDouble();
    }

    /**
     * Keeps [selections] (the calculation's list, refused as it refuses them) as a bet builder for the bet slip
     * ("bet-builder/on-slip": its id -> the selections) and answers its id.
     */
    static String keep(LocalServer server, JsonElement selections) {
        calculate(server, selections);
        JsonObject kept = (JsonObject) server.data.computeIfAbsent("bet-builder/on-slip", k -> new JsonObject());
        String id = String.valueOf(FIRST_ID + kept.size());
        kept.add(id, selections.deepCopy());
        return id;
    }

    /** The bet builder [id] as the bet slip keeps a selection: its event, its selections' names and its price now; null when there is none. */
    static JsonObject selection(LocalServer server, String id) {
        JsonElement kept = server.data.containsKey("bet-builder/on-slip") ? server.data.get("bet-builder/on-slip").getAsJsonObject().get(id) : null;
        if (kept == null) {
            return null;
        }
        JsonElement odds = calculate(server, kept).getAsJsonObject().get("totalPrice");
        java.util.List<String> names = new java.util.ArrayList<>();
        JsonObject selection = null;
        for (JsonElement element : kept.getAsJsonArray()) {
            selection = Sports.selection(server, element.getAsJsonObject().get("selectionId").getAsString());
            names.add(selection.get("name").getAsString());
        }
        selection.addProperty("name", String.join(" + ", names));
        selection.add("odds", odds);
        return selection;
    }

    private static LocalServer.Refused refused(String code, String message) {
        return LocalServer.refused(400, code, message);
    }
}
