package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in ({@link LocalServer}): donations. The causes are the seed's
 * "donations" (id, name, description, transactionDetails), the settings "donations/configuration"
 * (enabled, presetAmounts). A donation (amount, anonymous, message: the cause's transaction details)
 * is taken from the signed-in account's balance and stored as an account transaction (DONATION) for
 * the reports; one over the balance, not positive or to an unknown cause is refused with the error
 * the app reads (errorCode, message).
 */
final class Donations {

    private final LocalServer server;

    private Donations(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Donations donations = new Donations(server);
        server.on("POST donations", (query, body) -> donations.donate(body.getAsJsonObject()));
    }

    private JsonElement donate(JsonObject donation) {
        JsonElement session = server.data.get("auth/session");
        if (session == null) {
            throw Wallet.refused(401, "NOT_SIGNED_IN", "Sign in first");
        }
        String username = session.getAsJsonObject().get("username").getAsString();
        JsonObject cause = cause(donation.get("message").getAsString());
        double amount = donation.get("amount").getAsDouble();
        JsonObject balance = Wallet.balance(server, username);
        if (amount <= 0) {
            throw Wallet.refused(400, "INVALID_AMOUNT", "Enter an amount");
        }
        if (amount > balance.get("amount").getAsDouble()) {
            throw Wallet.refused(400, "INSUFFICIENT_FUNDS", "The amount is over your balance");
        }
        balance.addProperty("amount", balance.get("amount").getAsDouble() - amount);
        String currency = balance.get("currency").getAsString();
        Reports.record(server, username, "DONATION", -amount, currency, "Donation: " + cause.get("name").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Thank you for your donation to " + cause.get("name").getAsString() + " of");
        answer.addProperty("amount", amount);
        return answer;
    }

    private JsonObject cause(String transactionDetails) {
        for (JsonElement cause : server.data.get("donations").getAsJsonArray()) {
            if (cause.getAsJsonObject().get("transactionDetails").getAsString().equals(transactionDetails)) {
                return cause.getAsJsonObject();
            }
        }
        throw Wallet.refused(404, "DONATION_NOT_EXISTS", "There is no such cause");
    }
}
