package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on this machine that
 * keeps its data in memory and answers the REST calls the app makes. It starts from
 * server/seed.json (path -> JSON body answered on GET); a POST or PUT stores its body under its
 * path, a DELETE removes it, and actions that compute an answer are registered with {@link #on}.
 * Started by the start command and the tests; the app's host URL setting points at it.
 * An action refuses a request by throwing {@link Refused} (status and error body); a 3xx status
 * whose body names a "location" is sent as a redirect there.
 *
 * Sign-in: the accounts are kept under "auth/accounts" (username -> password, account, balance).
 * The app sends no session token, so the server keeps one session, the last sign-in, under
 * "auth/session" (username, token, expires in epoch millis); "account" and "account/balance"
 * answer that session's account, a 401 from when it has expired until the next sign-in or
 * sign-out, and their own data when nobody signed in.
 */
public final class LocalServer {

    /** The port the app's host URL setting names. */
    public static final int PORT = 8089;

    private static LocalServer running;

    /** Data by path, e.g. "configuration/initial". */
    public final Map<String, JsonElement> data = new ConcurrentHashMap<>();

    /** Requests received, "METHOD path", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** The headers of the last request of each "METHOD path" (names as the HTTP server keeps them, e.g. "Ip-sdk-version"). */
    public final Map<String, Map<String, List<String>>> headers = new ConcurrentHashMap<>();

    private final Map<String, BiFunction<String, JsonElement, JsonElement>> actions = new ConcurrentHashMap<>();
    final HttpServer http;

    private LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        try (InputStream seed = LocalServer.class.getResourceAsStream("seed.json")) {
            if (seed != null) {
                JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> data.put(e.getKey(), e.getValue()));
            }
        }
        on("POST auth/sign-in", (query, body) -> signIn(body));
        on("GET account", (query, body) -> sessionAccount("account"));
        on("GET account/balance", (query, body) -> sessionAccount("balance"));
        on("POST auth/logout", (query, body) -> {
            data.remove("auth/session");
            return new JsonObject();
        });
        on("POST auth/session/refresh", (query, body) -> refreshSession());
        AccountCodes.register(this);
        Deactivation.register(this);
        Registration.register(this);
        Profile.register(this);
        PhoneCheck.register(this);
        Verification.register(this);
        BankAccounts.register(this);
        Limits.register(this);
        Casino.register(this);
        Tournaments.register(this);
        Payments.register(this);
        Reports.register(this);
        Wallet.register(this);
        Donations.register(this);
        Tickets.register(this);
        Notifications.register(this);
        Missions.register(this);
        VirtualGames.register(this);
        Streams.register(this);
        VirtualRacing.register(this);
        VirtualSports.register(this);
        Sports.register(this);
        BetBuilder.register(this);
        EarlyPayout.register(this);
        SocketFeed.register(this);
        ChatServer.register(this);
        Outrights.register(this);
        http.start();
    }

    /** Starts the server on {@link #PORT}, or returns the one already running. */
    public static synchronized LocalServer start() {
        if (running == null) {
            try {
                running = new LocalServer(PORT);
            } catch (IOException e) {
                throw new IllegalStateException("local server can't start on port " + PORT, e);
            }
        }
        return running;
    }

    /** Stops the running server; the next start begins again from the seed data. */
    public static synchronized void stop() {
        if (running != null) {
            ChatServer.shutdown();
            running.http.stop(0);
            SocketFeed.stopRunning();
            running = null;
        }
    }

    /** How long a session lasts. */
    public static final long SESSION_MILLIS = 30 * 60 * 1000L;

    /** Signs in with the body's username (or the account's phone number) and password against "auth/accounts"; opens the session. */
    private JsonElement signIn(JsonElement body) {
        JsonObject credentials = body == null ? new JsonObject() : body.getAsJsonObject();
        String username = credentials.has("username") ? credentials.get("username").getAsString() : "";
        String password = credentials.has("password") ? credentials.get("password").getAsString() : "";
        JsonObject accounts = data.containsKey("auth/accounts") ? data.get("auth/accounts").getAsJsonObject() : new JsonObject();
        // The login is the account's username or its phone number ("+" and spaces ignored).
        String digits = username.replaceAll("[^0-9]", "");
        for (Map.Entry<String, JsonElement> entry : accounts.entrySet()) {
            JsonElement phone = entry.getValue().getAsJsonObject().get("phone");
            if (!accounts.has(username) && !digits.isEmpty() && phone != null && !phone.isJsonNull()
                    && digits.equals(phone.getAsString().replaceAll("[^0-9]", ""))) {
                username = entry.getKey();
            }
        }
        JsonObject account = accounts.has(username) ? accounts.getAsJsonObject(username) : null;
        boolean byCode = credentials.has("verificationCode") && credentials.get("verificationCode").getAsBoolean();
        if (byCode) {
            // A sign-in with the code sent to the account (data "codes"), which it uses up.
            JsonObject codes = (JsonObject) data.get("codes");
            JsonElement sent = codes == null ? null : codes.get(username);
            if (account == null || sent == null || !sent.getAsString().equals(password)) {
                throw new Refused(401, error("INVALID_CODE", "The code is not valid"));
            }
            codes.remove(username);
        } else if (account == null || !account.get("password").getAsString().equals(password)) {
            throw new Refused(401, error("INVALID_CREDENTIALS", "Wrong username or password"));
        }
        if (account.has("deactivated") && account.get("deactivated").getAsBoolean()) {
            throw new Refused(403, error("ACCOUNT_DEACTIVATED", "The account is deactivated"));
        }
        // An account whose phone is still to be verified (an e-mail one signs in before its activation).
        if (account.has("activated") && !account.get("activated").getAsBoolean()
                && !(account.has("activation") && account.get("activation").getAsString().equals("EMAIL"))) {
            throw refused(403, "ACCOUNT_NOT_ACTIVATED", "Your phone number needs to be verified.");
        }
        // An account that has not accepted the terms and conditions (termsAccepted false) is not let in.
        if (account.has("termsAccepted") && !account.get("termsAccepted").getAsBoolean()) {
            throw refused(403, "TERMS_NOT_ACCEPTED", "Accept the terms and conditions to sign in");
        }
        JsonObject session = new JsonObject();
        session.addProperty("username", username);
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("expires", System.currentTimeMillis() + SESSION_MILLIS);
        data.put("auth/session", session);
        JsonObject answer = account.getAsJsonObject("account").deepCopy();
        answer.addProperty("token", session.get("token").getAsString());
        return answer;
    }

    /** The signed-in account's [part] ("account" or "balance"); 401 once the session has expired. */
    private JsonElement sessionAccount(String part) {
        JsonElement session = data.get("auth/session");
        if (session == null) {
            // Nobody signed in: the anonymous answer kept under the path itself.
            return data.get(part.equals("account") ? "account" : "account/" + part);
        }
        if (session.getAsJsonObject().get("expires").getAsLong() < System.currentTimeMillis()) {
            // The closed session stays refused until a sign-in or sign-out replaces it.
            throw new Refused(401, error("SESSION_EXPIRED", "Session expired"));
        }
        String username = session.getAsJsonObject().get("username").getAsString();
        return data.get("auth/accounts").getAsJsonObject().getAsJsonObject(username).get(part);
    }

    /** Renews the open session for another {@link #SESSION_MILLIS}; 401 when there is none or it has expired. */
    private JsonElement refreshSession() {
        JsonElement session = data.get("auth/session");
        if (session == null || session.getAsJsonObject().get("expires").getAsLong() < System.currentTimeMillis()) {
            data.remove("auth/session");
            throw new Refused(401, error("SESSION_EXPIRED", "Session expired"));
        }
        session.getAsJsonObject().addProperty("expires", System.currentTimeMillis() + SESSION_MILLIS);
        return session.deepCopy();
    }

    /** The signed-in player's username (the stand-ins' requests that need one); refused with 401 NOT_SIGNED_IN when nobody is signed in. */
    public String username() {
        JsonElement session = data.get("auth/session");
        if (session == null) {
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "NOT_SIGNED_IN");
            error.addProperty("message", "Sign in first");
            throw new Refused(401, error);
        }
        return session.getAsJsonObject().get("username").getAsString();
    }

    /** The list kept under [key] for [username] (e.g. a player's bet slip or reports), made empty on first use. */
    public JsonArray byUser(String key, String username) {
        JsonObject byUser = (JsonObject) data.computeIfAbsent(key, k -> new JsonObject());
        if (!byUser.has(username)) {
            byUser.add(username, new JsonArray());
        }
        return byUser.getAsJsonArray(username);
    }

    /** The error body of a refused sign-in or session read: its [code] and [message]. */
    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    /** A refusal with the error the server describes: its errorCode, message and, when given, the field it concerns. */
    static Refused refused(int status, String errorCode, String message, String field) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", errorCode);
        error.addProperty("message", message);
        if (field != null) {
            error.addProperty("field", field);
        }
        return new Refused(status, error);
    }

    static Refused refused(int status, String errorCode, String message) {
        return refused(status, errorCode, message, null);
    }

    /** Thrown by an action that refuses a request: answered with [status] and [body] (the error the server describes). */
    public static final class Refused extends RuntimeException {
        public final int status;
        public final JsonElement body;

        public Refused(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /** Registers an action: "METHOD path" -> (query, body) -> answer, or null for 404; it may throw {@link Refused}. */
    public void on(String request, BiFunction<String, JsonElement, JsonElement> action) {
        actions.put(request, action);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        // The query as sent: the actions decode each parameter once.
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(method + " " + path);
        headers.put(method + " " + path, new java.util.HashMap<>(exchange.getRequestHeaders()));
        JsonElement body = null;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            if (bytes.length > 0) {
                body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            }
        }
        JsonElement answer;
        int status = 200;
        BiFunction<String, JsonElement, JsonElement> action = actions.get(method + " " + path);
        if (action != null) {
            try {
                answer = action.apply(query, body);
            } catch (Refused refused) {
                answer = refused.body;
                status = refused.status;
            }
        } else if (method.equals("GET")) {
            answer = data.get(path);
        } else if (method.equals("DELETE")) {
            answer = data.remove(path);
        } else {
            answer = body == null ? JsonParser.parseString("{}") : body;
            data.put(path, answer);
        }
        byte[] out = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        if (status / 100 == 3 && answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("location")) {
            // A redirect an action answers with: its body names the location.
            exchange.getResponseHeaders().add("Location", answer.getAsJsonObject().get("location").getAsString());
        }
        exchange.sendResponseHeaders(answer == null ? 404 : status, answer == null ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
