package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.LocalServer.refused;

/**
 * Part of the server stand-in ({@link LocalServer}): the account's identity verification with Sumsub.
 * For the app: the signed-in account's verification status ("verificationStatus" in its entry of data
 * "auth/accounts", IDLE until set; GET and POST account/verification-status) and the access tokens
 * with which the Sumsub SDK opens its verification (GET account/verification/token; data
 * "sumsub/tokens": token -> username and expiry, each lasting "sumsub/settings" tokenSeconds).
 * For the SDK's stand-in (stubs/com/ixrevan/sns), in place of the vendor's backend, which can't be
 * had (setting sns_url): GET sumsub/applicant answers the applicant of the X-Access-Token header with
 * its review state (data "sumsub/applicants": username -> the SDK's state name, "Initial" until
 * reviewed), and a 401 for a token that is unknown or has expired.
 */
final class Verification {

    /** The statuses the app knows (SumSumCheckStatusUI). */
    static final Set<String> STATUSES = Set.of("IDLE", "PENDING", "APPROVED", "REJECTED",
            "RESUBMISSION_REQUESTED", "REQUIRES_ACTION", "DOCUMENTS_REQUESTED");

    private final LocalServer server;

    private Verification(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Verification verification = new Verification(server);
        server.on("GET account/verification-status", (query, body) -> verification.status());
        server.on("POST account/verification-status", (query, body) -> verification.setStatus(Profile.parameter(query, "status")));
        server.on("GET account/verification/token", (query, body) -> verification.token());
        server.on("GET sumsub/applicant", (query, body) -> verification.applicant());
    }

    private JsonElement status() {
        JsonElement status = signedIn().get("verificationStatus");
        return status == null ? new JsonPrimitive("IDLE") : status;
    }

    private JsonElement setStatus(String status) {
        JsonObject account = signedIn();
        if (status == null || !STATUSES.contains(status)) {
            throw refused(400, "UNKNOWN_STATUS", "Unknown verification status");
        }
        account.addProperty("verificationStatus", status);
        return new JsonPrimitive(status);
    }

    /** A new access token for the signed-in account. */
    private JsonElement token() {
        String username = username();
        signedIn();
        JsonObject settings = (JsonObject) server.data.get("sumsub/settings");
        long seconds = settings == null ? 600 : settings.get("tokenSeconds").getAsLong();
        String token = UUID.randomUUID().toString();
        JsonObject issued = new JsonObject();
        issued.addProperty("username", username);
        issued.addProperty("expires", System.currentTimeMillis() + seconds * 1000);
        ((JsonObject) server.data.computeIfAbsent("sumsub/tokens", key -> new JsonObject())).add(token, issued);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return answer;
    }

    /** The backend's answer to the SDK: the review state of the token's applicant. */
    private JsonElement applicant() {
        String token = null;
        for (Map.Entry<String, List<String>> header : server.headers.get("GET sumsub/applicant").entrySet()) {
            if (header.getKey().equalsIgnoreCase("X-Access-Token")) {
                token = header.getValue().get(0);
            }
        }
        JsonObject tokens = (JsonObject) server.data.get("sumsub/tokens");
        JsonObject issued = tokens == null || token == null ? null : tokens.getAsJsonObject(token);
        if (issued == null || issued.get("expires").getAsLong() <= System.currentTimeMillis()) {
            throw refused(401, "TOKEN_EXPIRED", "The access token is not valid");
        }
        JsonObject applicants = (JsonObject) server.data.get("sumsub/applicants");
        JsonElement state = applicants == null ? null : applicants.get(issued.get("username").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("state", state == null ? "Initial" : state.getAsString());
        return answer;
    }

    private String username() {
        JsonElement session = server.data.get("auth/session");
        return session == null ? null : session.getAsJsonObject().get("username").getAsString();
    }

    /** The signed-in account; refused when nobody signed in. */
    private JsonObject signedIn() {
        String username = username();
        JsonObject accounts = (JsonObject) server.data.get("auth/accounts");
        if (username == null || accounts == null || !accounts.has(username)) {
            throw refused(401, "NOT_SIGNED_IN", "Sign in first");
        }
        return accounts.getAsJsonObject(username);
    }
}
