package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

import static server.LocalServer.refused;

/**
 * Part of the server stand-in ({@link LocalServer}): the codes it sends by SMS or e-mail and the
 * passwords they set. Accounts are kept in data "auth/accounts" (username -> password, email, phone,
 * accountId, activated), the codes sent in data "codes" (username -> code), the signed-in account in
 * data "auth/session" (username). Refused requests are answered with the error the app reads
 * (errorCode, message, field).
 */
final class AccountCodes {

    /** The shortest password the server takes. */
    static final int MIN_PASSWORD_LENGTH = 8;

    private final LocalServer server;
    private final Random random = new Random();

    private AccountCodes(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        AccountCodes codes = new AccountCodes(server);
        // SMS activation of a phone number: send a code, then confirm it.
        server.on("POST registration/sms-activation", (query, body) -> codes.sendActivationCode(body));
        server.on("POST registration/sms-activation/confirm", (query, body) ->
                codes.activate(string(body, "phone"), string(body, "code")));
        server.on("POST account/activation-code/verify", (query, body) ->
                codes.activate(string(body, "phoneNumber"), string(body, "code")));
        // Forgot password: a code by e-mail or SMS, then the new password with that code.
        server.on("POST account/password/forgot", (query, body) -> codes.forgotPassword(string(body, "username")));
        server.on("POST account/password/reset/phone", (query, body) -> codes.resetPassword(body));
        server.on("POST account/password/change", (query, body) -> codes.changePassword(body));
    }

    private JsonElement sendActivationCode(JsonElement body) {
        String phone = string(body, "phone");
        Map.Entry<String, JsonElement> account = find(phone != null && !phone.isEmpty() ? phone : string(body, "username"));
        sendCode(account.getKey());
        return new JsonObject();
    }

    /** Checks the code sent to [phone]'s account; the account is then activated. */
    private JsonElement activate(String phone, String code) {
        Map.Entry<String, JsonElement> account = find(phone);
        takeCode(account.getKey(), code);
        account.getValue().getAsJsonObject().addProperty("activated", true);
        return new JsonObject();
    }

    private JsonElement forgotPassword(String login) {
        Map.Entry<String, JsonElement> account = find(login);
        JsonObject fields = account.getValue().getAsJsonObject();
        sendCode(account.getKey());
        JsonObject answer = new JsonObject();
        answer.addProperty("accountId", fields.get("accountId").getAsInt());
        answer.addProperty("username", account.getKey());
        // The code goes by SMS when the phone number was given, by e-mail otherwise.
        boolean byPhone = login != null && digits(login).equals(digits(string(fields, "phone"))) && !digits(login).isEmpty();
        answer.addProperty("channel", byPhone ? "PHONE" : "EMAIL");
        return answer;
    }

    private JsonElement resetPassword(JsonElement body) {
        // The account by its id, or by its username.
        String accountId = string(body, "accountId");
        Map.Entry<String, JsonElement> account = null;
        for (Map.Entry<String, JsonElement> entry : accounts().entrySet()) {
            if (entry.getValue().getAsJsonObject().get("accountId").getAsString().equals(accountId)
                    || entry.getKey().equals(string(body, "username"))) {
                account = entry;
            }
        }
        if (account == null) {
            throw refused(404, "ACCOUNT_NOT_FOUND", "No such account", null);
        }
        checkPasswords(string(body, "password"), string(body, "confirmPassword"));
        takeCode(account.getKey(), string(body, "code"));
        account.getValue().getAsJsonObject().addProperty("password", string(body, "password"));
        return new JsonObject();
    }

    private JsonElement changePassword(JsonElement body) {
        JsonElement session = server.data.get("auth/session");
        String username = session == null ? null : string(session, "username");
        JsonElement account = username == null ? null : accounts().get(username);
        if (account == null) {
            throw refused(401, "NOT_SIGNED_IN", "Sign in first", null);
        }
        if (!java.util.Objects.equals(string(body, "oldPassword"), string(account, "password"))) {
            throw refused(400, "WRONG_PASSWORD", "The old password is wrong", "OLD_PASSWORD");
        }
        checkPasswords(string(body, "newPassword"), string(body, "repeatedNewPassword"));
        account.getAsJsonObject().addProperty("password", string(body, "newPassword"));
        return new JsonObject();
    }

    private void checkPasswords(String password, String repeated) {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            throw refused(400, "PASSWORD_TOO_SHORT", "The password needs at least " + MIN_PASSWORD_LENGTH + " characters", "NEW_PASSWORD");
        }
        if (!password.equals(repeated)) {
            throw refused(400, "PASSWORD_MISMATCH", "The passwords do not match", "REPEATED_NEW_PASSWORD");
        }
    }

    /** A new six-digit code for [username], kept until it is used. */
    private void sendCode(String username) {
        codes().addProperty(username, String.format("%06d", random.nextInt(1_000_000)));
    }

    /** Uses up the code sent to [username]; a code other than the one sent is refused. */
    private void takeCode(String username, String code) {
        JsonElement sent = codes().get(username);
        if (sent == null || !sent.getAsString().equals(code)) {
            throw refused(400, "INVALID_CODE", "The code is not valid", "CODE");
        }
        codes().remove(username);
    }

    /** The account with [login] as its username, e-mail or phone number ("+" and spaces ignored). */
    private Map.Entry<String, JsonElement> find(String login) {
        if (login != null && !login.isEmpty()) {
            for (Map.Entry<String, JsonElement> entry : accounts().entrySet()) {
                JsonObject fields = entry.getValue().getAsJsonObject();
                if (entry.getKey().equalsIgnoreCase(login) || login.equalsIgnoreCase(string(fields, "email"))
                        || (!digits(login).isEmpty() && digits(login).equals(digits(string(fields, "phone"))))) {
                    return entry;
                }
            }
        }
        throw refused(404, "ACCOUNT_NOT_FOUND", "No account with this username, e-mail or phone number", null);
    }

    private JsonObject accounts() {
        return (JsonObject) server.data.computeIfAbsent("auth/accounts", key -> new JsonObject());
    }

    private JsonObject codes() {
        return (JsonObject) server.data.computeIfAbsent("codes", key -> new JsonObject());
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    private static String string(JsonElement object, String name) {
        JsonElement value = object == null || !object.isJsonObject() ? null : object.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
