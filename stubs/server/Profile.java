package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import static server.LocalServer.refused;

/**
 * Part of the server stand-in ({@link LocalServer}): the signed-in account's personal details
 * (e-mail, newsletter choices and the other form fields, kept in the account of data
 * "auth/accounts") and the identity-verification sessions it starts with an external provider
 * (data "verification/sessions": session id -> username, provider, state). A refused request is
 * answered with the error the app reads (errorCode, message, field).
 */
final class Profile {

    /** What the server takes as an e-mail address. */
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final LocalServer server;

    private Profile(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Profile profile = new Profile(server);
        server.on("POST account", (query, body) -> profile.update(body, false));
        server.on("POST account/verified", (query, body) -> profile.update(body, true));
        server.on("POST account/email", (query, body) -> profile.changeEmail(parameter(query, "email")));
        server.on("POST account/verification/start", (query, body) -> profile.startSession(parameter(query, "provider")));
        server.on("POST verification/session", (query, body) -> profile.startSession(parameter(query, "provider")));
    }

    /** Keeps the form's [values] (the ones given) in the signed-in account; [verified] marks the identity verified. */
    private JsonElement update(JsonElement values, boolean verified) {
        JsonObject account = signedIn();
        JsonObject details = account.getAsJsonObject("account");
        if (values != null && values.isJsonObject()) {
            JsonElement email = values.getAsJsonObject().get("email");
            if (email != null && !email.isJsonNull() && !email.getAsString().equals(details.get("email").getAsString())) {
                checkEmail(email.getAsString());
                account.addProperty("email", email.getAsString());
            }
            for (Map.Entry<String, JsonElement> value : values.getAsJsonObject().entrySet()) {
                if (!value.getValue().isJsonNull()) {
                    details.add(value.getKey(), value.getValue());
                }
            }
        }
        if (verified) {
            details.addProperty("verified", true);
        }
        return details;
    }

    private JsonElement changeEmail(String email) {
        JsonObject account = signedIn();
        checkEmail(email);
        account.addProperty("email", email);
        account.getAsJsonObject("account").addProperty("email", email);
        return account.getAsJsonObject("account");
    }

    /** A malformed address, or one another account has, is refused. */
    private void checkEmail(String email) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw refused(400, "INVALID_EMAIL", "The e-mail address is not valid", "EMAIL");
        }
        String username = username();
        for (Map.Entry<String, JsonElement> entry : accounts().entrySet()) {
            if (!entry.getKey().equals(username) && email.equalsIgnoreCase(entry.getValue().getAsJsonObject().get("email").getAsString())) {
                throw refused(409, "EMAIL_TAKEN", "This e-mail address is already in use", "EMAIL");
            }
        }
    }

    /** Starts a verification session of the signed-in account with [provider]: its page is on this server. */
    private JsonElement startSession(String provider) {
        signedIn();
        if (provider == null || provider.isEmpty()) {
            throw refused(400, "UNKNOWN_PROVIDER", "No verification provider given", "PROVIDER");
        }
        String id = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("username", username());
        session.addProperty("provider", provider);
        session.addProperty("state", "STARTED");
        ((JsonObject) server.data.computeIfAbsent("verification/sessions", key -> new JsonObject())).add(id, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("provider", provider);
        answer.addProperty("sessionId", id);
        answer.addProperty("url", "http://localhost:" + LocalServer.PORT + "/verification/" + provider.toLowerCase() + "?session=" + id);
        return answer;
    }

    private String username() {
        JsonElement session = server.data.get("auth/session");
        return session == null ? null : session.getAsJsonObject().get("username").getAsString();
    }

    /** The signed-in account; refused when nobody signed in. */
    private JsonObject signedIn() {
        String username = username();
        if (username == null || !accounts().has(username)) {
            throw refused(401, "NOT_SIGNED_IN", "Sign in first", null);
        }
        return accounts().getAsJsonObject(username);
    }

    private JsonObject accounts() {
        return (JsonObject) server.data.computeIfAbsent("auth/accounts", key -> new JsonObject());
    }

    /** The value of [name] in a request's query string, decoded; null when absent. */
    static String parameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && pair.substring(0, equals).equals(name)) {
                return URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
