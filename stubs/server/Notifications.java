package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in ({@link LocalServer}): the player's notification inbox. The seed's
 * "notifications/by-user" holds each account's notifications (id, type — REGISTRATION_BONUS, BONUS,
 * INFO, CASINO_PROMOTION, FREE_SPINS, MISSION —, status NEW / PENDING / SEEN, title, message,
 * sentTime). {@code GET notifications} answers the signed-in account's ones, newest first, of the
 * query's "type" (all for none or ALL; of POPUP, the NEW ones: those still to answer);
 * {@code POST notifications/read} marks the query's "id" SEEN, {@code POST notifications/state}
 * gives the body's "id" the body's "status" (the player's answer to a popup).
 * Nobody signed in, or an unknown id, is refused.
 */
final class Notifications {

    private final LocalServer server;

    private Notifications(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Notifications notifications = new Notifications(server);
        server.on("GET notifications", (query, body) -> notifications.list(Profile.parameter(query, "type")));
        server.on("POST notifications/read", (query, body) -> notifications.read(Profile.parameter(query, "id")));
        server.on("POST notifications/state", (query, body) -> notifications.state(body.getAsJsonObject()));
    }

    private JsonArray own() {
        JsonElement session = server.data.get("auth/session");
        if (session == null) {
            throw Wallet.refused(401, "NOT_SIGNED_IN", "Sign in first");
        }
        String username = session.getAsJsonObject().get("username").getAsString();
        JsonObject byUser = server.data.get("notifications/by-user").getAsJsonObject();
        if (!byUser.has(username)) {
            byUser.add(username, new JsonArray());
        }
        return byUser.getAsJsonArray(username);
    }

    private JsonElement list(String type) {
        JsonArray answer = new JsonArray();
        for (JsonElement notification : own()) {
            String its = notification.getAsJsonObject().get("type").getAsString();
            // The popups asked for are the ones still to answer (NEW).
            boolean answered = "POPUP".equals(type) && !notification.getAsJsonObject().get("status").getAsString().equals("NEW");
            if (!answered && (type == null || type.isEmpty() || type.equals("ALL") || type.equals(its))) {
                answer.add(notification.deepCopy());
            }
        }
        java.util.List<JsonElement> sorted = answer.asList();
        sorted.sort((a, b) -> Long.compare(b.getAsJsonObject().get("sentTime").getAsLong(), a.getAsJsonObject().get("sentTime").getAsLong()));
        return answer;
    }

    private JsonElement read(String id) {
        return state(id, "SEEN");
    }

    /** The player's answer to a notification (id, status, e.g. a popup CONFIRMED or BONUS_ACCEPTED): kept as its status. */
    private JsonElement state(JsonObject request) {
        return state(request.get("id").getAsString(), request.get("status").getAsString());
    }

    private JsonElement state(String id, String status) {
        for (JsonElement notification : own()) {
            if (notification.getAsJsonObject().get("id").getAsString().equals(id)) {
                notification.getAsJsonObject().addProperty("status", status);
                return notification.deepCopy();
            }
        }
        throw Wallet.refused(404, "NOTIFICATION_NOT_EXISTS", "There is no such notification");
    }
}
