package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Part of the server stand-in ({@link LocalServer}), in place of the payment host (the app's
 * payment host setting names this server): the signed-in account's withdrawals. The methods are
 * the seed's "payments/withdraw/methods" (id, displayName, currency, isFake, minAmount, maxAmount:
 * 0 for no maximum but the balance, needsBankAccount). A withdrawal takes its amount from the
 * account's balance ("auth/accounts" balance "amount") into "reservationAmount" and waits to be
 * paid out (data "payments/withdrawals/by-user": username -> list); cancelling it gives the amount
 * back. Both are stored as account transactions (WITHDRAW, WITHDRAW_CANCEL) for the reports. A
 * refused request is answered with the error the app reads (errorCode, message).
 */
final class Wallet {

    private final LocalServer server;

    private Wallet(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Wallet wallet = new Wallet(server);
        server.on("GET payments/withdraw/methods", (query, body) -> {
            server.username();
            return server.data.get("payments/withdraw/methods");
        });
        server.on("POST payments/withdraw", (query, body) -> wallet.withdraw(body.getAsJsonObject()));
        server.on("GET payments/withdrawals/pending", (query, body) -> server.byUser("payments/withdrawals/by-user", server.username()));
        server.on("POST payments/withdrawals/cancel", (query, body) -> wallet.cancel(Profile.parameter(query, "paymentId")));
    }

    private JsonElement withdraw(JsonObject request) {
        String username = server.username();
        JsonObject method = method(request.get("paymentMethodId").getAsString());
        double amount = request.get("amount").getAsDouble();
        JsonObject balance = balance(username);
        String currency = balance.get("currency").getAsString();
        double min = method.get("minAmount").getAsDouble();
        double max = method.get("maxAmount").getAsDouble();
        if (amount < min || amount <= 0) {
            throw refused(400, "AMOUNT_TOO_LOW", "The minimum amount is " + format(min) + " " + currency);
        }
        if (max > 0 && amount > max) {
            throw refused(400, "AMOUNT_TOO_HIGH", "The maximum amount is " + format(max) + " " + currency);
        }
        if (amount > balance.get("amount").getAsDouble()) {
            throw refused(400, "INSUFFICIENT_FUNDS", "The amount is over your balance");
        }
        JsonElement bankAccountId = request.get("bankAccountId");
        if (method.get("needsBankAccount").getAsBoolean() && !hasBankAccount(username, bankAccountId)) {
            throw refused(400, "BANK_ACCOUNT_REQUIRED", "Choose one of your bank accounts");
        }
        JsonArray pending = server.byUser("payments/withdrawals/by-user", username);
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("paymentId", "W-" + System.currentTimeMillis() + "-" + pending.size());
        withdrawal.addProperty("paymentMethodId", method.get("id").getAsString());
        withdrawal.addProperty("displayName", method.get("displayName").getAsString());
        withdrawal.addProperty("amount", amount);
        withdrawal.addProperty("currency", currency);
        withdrawal.addProperty("date", System.currentTimeMillis());
        if (bankAccountId != null && !bankAccountId.isJsonNull()) {
            withdrawal.add("bankAccountId", bankAccountId);
        }
        pending.add(withdrawal);
        move(balance, -amount);
        Reports.record(server, username, "WITHDRAW", -amount, currency, method.get("displayName").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("paymentId", withdrawal.get("paymentId").getAsString());
        answer.addProperty("message", "Your withdrawal of " + format(amount) + " " + currency + " waits to be paid out");
        answer.addProperty("isError", false);
        answer.addProperty("paymentType", "WITHDRAW");
        return answer;
    }

    private JsonElement cancel(String paymentId) {
        String username = server.username();
        JsonArray pending = server.byUser("payments/withdrawals/by-user", username);
        for (int i = 0; i < pending.size(); i++) {
            JsonObject withdrawal = pending.get(i).getAsJsonObject();
            if (withdrawal.get("paymentId").getAsString().equals(paymentId)) {
                pending.remove(i);
                double amount = withdrawal.get("amount").getAsDouble();
                move(balance(username), amount);
                String currency = withdrawal.get("currency").getAsString();
                Reports.record(server, username, "WITHDRAW_CANCEL", amount, currency, withdrawal.get("displayName").getAsString());
                JsonObject answer = new JsonObject();
                answer.addProperty("paymentId", paymentId);
                answer.addProperty("amount", amount);
                answer.addProperty("currency", currency);
                answer.addProperty("message", "The withdrawal is cancelled and its amount is back in your balance");
                return answer;
            }
        }
        throw refused(404, "PAYMENT_NOT_EXISTS", "There is no such withdrawal");
    }

    /** Moves [amount] into the balance (negative: out of it, into the amount reserved for withdrawals). */
    private static void move(JsonObject balance, double amount) {
        double reserved = balance.has("reservationAmount") ? balance.get("reservationAmount").getAsDouble() : 0.0;
        balance.addProperty("amount", balance.get("amount").getAsDouble() + amount);
        balance.addProperty("reservationAmount", reserved - amount);
    }

    private JsonObject method(String id) {
        for (JsonElement method : server.data.get("payments/withdraw/methods").getAsJsonArray()) {
            if (method.getAsJsonObject().get("id").getAsString().equals(id)) {
                return method.getAsJsonObject();
            }
        }
        throw refused(404, "PAYMENT_METHOD_NOT_EXISTS", "There is no such payment method");
    }

    private boolean hasBankAccount(String username, JsonElement bankAccountId) {
        if (bankAccountId == null || bankAccountId.isJsonNull()) {
            return false;
        }
        for (JsonElement account : server.byUser("payments/bank-accounts/by-user", username)) {
            if (account.getAsJsonObject().get("bankAccountId").getAsLong() == bankAccountId.getAsLong()) {
                return true;
            }
        }
        return false;
    }

    /** The balance of [username] ({"amount", "currency", "reservationAmount"}), as "account/balance" answers it. */
    static JsonObject balance(LocalServer server, String username) {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject(username).getAsJsonObject("balance");
    }

    private JsonObject balance(String username) {
        return balance(server, username);
    }

    static String format(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    static LocalServer.Refused refused(int status, String errorCode, String message) {
        return LocalServer.refused(status, errorCode, message);
    }
}
