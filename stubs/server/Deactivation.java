package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static server.LocalServer.refused;

/**
 * Part of the server stand-in ({@link LocalServer}): account deactivation. The questionnaire shown
 * before it is the seed's "account/deactivation/questionnaire" (answered on GET); the signed-in
 * account (data "auth/session") is deactivated by the plain request or by its questionnaire answers
 * (kept in data "deactivation/answers", by username), and a deactivated account can't sign in. The
 * face check asked for first: the server opens a process (data "unico/processes", by id: username,
 * taskId, state) and recognises the selfie captured for that process, once, for its own account.
 * Refused requests are answered with the error the app reads (errorCode, message).
 */
final class Deactivation {

    private final LocalServer server;

    private Deactivation(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Deactivation deactivation = new Deactivation(server);
        server.on("POST account/deactivate", (query, body) -> deactivation.deactivate(null));
        server.on("POST account/questionnaire", (query, body) -> deactivation.deactivate(body));
        server.on("POST account/unico/face-request", (query, body) -> deactivation.openFaceCheck(query));
        server.on("POST account/unico/face-check", (query, body) -> deactivation.checkFace(body));
    }

    /** Deactivates the signed-in account; with [answers] (the questionnaire's) at least one must be given. */
    private JsonElement deactivate(JsonElement answers) {
        String username = signedIn();
        if (answers != null) {
            if (!answers.isJsonArray() || answers.getAsJsonArray().isEmpty()) {
                throw refused(400, "QUESTIONNAIRE_INCOMPLETE", "Answer at least one question");
            }
            ((JsonObject) server.data.computeIfAbsent("deactivation/answers", key -> new JsonObject())).add(username, answers);
        }
        account(username).addProperty("deactivated", true);
        return new JsonObject();
    }

    /** Opens a face-check process of [query]'s taskId for the signed-in account. */
    private JsonElement openFaceCheck(String query) {
        String username = signedIn();
        String taskId = query == null ? null : query.replaceAll("^(.*&)?taskId=([^&]*).*$", "$2");
        JsonObject process = new JsonObject();
        process.addProperty("username", username);
        process.addProperty("taskId", taskId);
        process.addProperty("state", "OPEN");
        String processId = UUID.randomUUID().toString();
        processes().add(processId, process);
        JsonObject answer = new JsonObject();
        answer.addProperty("processId", processId);
        answer.addProperty("taskId", taskId);
        return answer;
    }

    /** Recognises the selfie captured for an open process of the signed-in account; the process is then used up. */
    private JsonElement checkFace(JsonElement body) {
        String username = signedIn();
        String processId = string(body, "processId");
        JsonElement process = processId == null ? null : processes().get(processId);
        boolean recognized = process != null && "OPEN".equals(string(process, "state"))
                && username.equals(string(process, "username"))
                && ("selfie:" + processId).equals(string(body, "selfie"));
        if (process != null) {
            process.getAsJsonObject().addProperty("state", recognized ? "PASSED" : "FAILED");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("recognized", recognized);
        return answer;
    }

    /** The signed-in account's username; refused when nobody is signed in. */
    private String signedIn() {
        String username = string(server.data.get("auth/session"), "username");
        if (username == null) {
            throw refused(401, "NOT_SIGNED_IN", "Sign in first");
        }
        return username;
    }

    private JsonObject account(String username) {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject(username);
    }

    private JsonObject processes() {
        return (JsonObject) server.data.computeIfAbsent("unico/processes", key -> new JsonObject());
    }

    private static String string(JsonElement object, String name) {
        JsonElement value = object == null || !object.isJsonObject() ? null : object.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
