package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static server.LocalServer.refused;

/**
 * Part of the server stand-in ({@link LocalServer}): the phone-number check's authorization server
 * (IPification's, which can't be had; the app's setting ipification_url points here) and the app
 * server's verification of the code it gives. The mobile network's subscriber, the number of the SIM
 * the device's requests come through, is kept in data "ipification/network" (subscriber); the codes
 * given in data "ipification/codes" (code -> phone digits). The authorization answers with a
 * redirect to the redirect URI carrying the code, or the error when the number is not the
 * subscriber's; it takes only requests the SDK made (its "ip-sdk-version" header).
 */
final class PhoneCheck {

    static final String AUTHORIZE = "GET auth/realms/ipification/protocol/openid-connect/auth";

    private final LocalServer server;
    private final Random random = new Random();

    private PhoneCheck(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        PhoneCheck check = new PhoneCheck(server);
        server.on(AUTHORIZE, (query, body) -> check.authorize(query));
        server.on("POST ipification/start", (query, body) ->
                check.verify(Profile.parameter(query, "phone"), Profile.parameter(query, "code")));
    }

    private JsonElement authorize(String query) {
        Map<String, List<String>> headers = server.headers.get(AUTHORIZE);
        String redirectUri = Profile.parameter(query, "redirect_uri");
        String clientId = Profile.parameter(query, "client_id");
        if (headers == null || !headers.containsKey("Ip-sdk-version") || redirectUri == null || clientId == null || clientId.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_request");
            throw new LocalServer.Refused(400, error);
        }
        String state = Profile.parameter(query, "state");
        String phone = digits(Profile.parameter(query, "login_hint"));
        JsonElement network = server.data.get("ipification/network");
        String subscriber = network == null ? "" : digits(network.getAsJsonObject().get("subscriber").getAsString());
        String location;
        if (!phone.isEmpty() && phone.equals(subscriber)) {
            String code = Long.toString(Math.abs(random.nextLong()), 36);
            codes().addProperty(code, phone);
            location = redirectUri + "?code=" + code + "&state=" + encode(state);
        } else {
            location = redirectUri + "?error=access_denied&error_description="
                    + encode("The phone number is not the one of this SIM") + "&state=" + encode(state);
        }
        JsonObject redirect = new JsonObject();
        redirect.addProperty("location", location);
        throw new LocalServer.Refused(302, redirect);
    }

    /** Uses up the [code] given for [phone] and marks the signed-in account's phone number verified. */
    private JsonElement verify(String phone, String code) {
        JsonElement session = server.data.get("auth/session");
        JsonObject accounts = (JsonObject) server.data.get("auth/accounts");
        if (session == null || accounts == null || !accounts.has(session.getAsJsonObject().get("username").getAsString())) {
            throw refused(401, "NOT_SIGNED_IN", "Sign in first");
        }
        JsonElement given = code == null ? null : codes().get(code);
        if (given == null || !given.getAsString().equals(digits(phone))) {
            throw refused(400, "INVALID_CODE", "The phone number could not be verified");
        }
        codes().remove(code);
        JsonObject account = accounts.getAsJsonObject(session.getAsJsonObject().get("username").getAsString());
        account.addProperty("phone", digits(phone));
        account.getAsJsonObject("account").addProperty("phoneVerified", true);
        return account.getAsJsonObject("account");
    }

    private JsonObject codes() {
        return (JsonObject) server.data.computeIfAbsent("ipification/codes", key -> new JsonObject());
    }

    private static String encode(String text) {
        return text == null ? "" : URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
