package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

import static server.LocalServer.refused;

/**
 * Part of the server stand-in ({@link LocalServer}), for the payment host (the app's payment host
 * setting names this server too): the deposit methods (seed "payments/deposit/methods", each with
 * its provider, currency, least and greatest amount and preset amounts), the amount check, and the
 * deposits themselves (data "payments/by-id": payment id -> method, amount, currency, username,
 * state). A deposit with a WEB method waits for the player to pay on the provider's page
 * ("payments/page", answered as the page's data; paying posts to "payments/page/pay"); a PAYSAFE
 * one waits for its card form's charge ("payments/charge"). A paid deposit is added to the
 * account's balance (the "balance" of "auth/accounts"), which "account/balance" answers. The card
 * numbers of "payments/declined-cards" are declined. It also deletes the phone numbers and Viva
 * cards a player saved for payments ("payments/phone-numbers/by-user", "payments/viva-cards/by-user")
 * and answers a Coinspaid method's details ("payments/coinspaid/provider"; none seeded). A refused
 * request is answered with the error the app reads (errorCode, message).
 */
final class Payments {

    private final LocalServer server;

    private Payments(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Payments payments = new Payments(server);
        server.on("GET payments/validate-amount", (query, body) -> {
            payments.validate(Profile.parameter(query, "method"), Double.parseDouble(Profile.parameter(query, "amount")));
            JsonObject answer = new JsonObject();
            answer.addProperty("valid", true);
            return answer;
        });
        server.on("POST payments/deposit", (query, body) -> payments.deposit(body.getAsJsonObject()));
        server.on("GET payments/page", (query, body) -> payments.page(Profile.parameter(query, "paymentId")));
        server.on("POST payments/page/pay", (query, body) -> payments.pay(Profile.parameter(query, "paymentId"), Profile.parameter(query, "card")));
        server.on("GET payments/status", (query, body) -> payments.status(Profile.parameter(query, "paymentId")));
        server.on("POST payments/charge", (query, body) -> payments.charge(body.getAsJsonObject()));
        // Saved payment data of the signed-in player, by username: none is seeded.
        server.on("POST payments/phone-numbers/delete", (query, body) -> payments.forget("payments/phone-numbers/by-user"));
        server.on("POST payments/viva-cards/delete", (query, body) -> payments.forget("payments/viva-cards/by-user"));
        server.on("POST payments/coinspaid/provider", (query, body) -> server.data.get("payments/coinspaid/provider"));
    }

    /** Deletes what the signed-in player saved under [path] (username -> saved items). */
    private JsonObject forget(String path) {
        String username = server.username();
        JsonElement byUser = server.data.get(path);
        if (byUser != null) {
            byUser.getAsJsonObject().remove(username);
        }
        return new JsonObject();
    }

    /** The deposit method [id] with the amount checks: under its least or over its greatest amount is refused. */
    private JsonObject validate(String id, double amount) {
        JsonObject method = method(id);
        String currency = method.getAsJsonObject("currency").get("alphabeticCode").getAsString();
        double min = method.get("minAmount").getAsDouble();
        double max = method.get("maxAmount").getAsDouble();
        if (amount < min) {
            throw refused(400, "AMOUNT_TOO_LOW", String.format(Locale.ROOT, "The least amount is %.2f %s", min, currency));
        }
        if (amount > max) {
            throw refused(400, "AMOUNT_TOO_HIGH", String.format(Locale.ROOT, "The greatest amount is %.2f %s", max, currency));
        }
        return method;
    }

    /** Starts a deposit of the signed-in player: what comes next depends on the method's provider. */
    private JsonObject deposit(JsonObject request) {
        String username = server.username();
        double amount = request.get("amount").getAsDouble();
        JsonObject method = validate(request.get("paymentMethodId").getAsString(), amount);
        // The player's personal deposit limits, a pause or a self-exclusion may refuse it.
        Limits.apply(server, username, Limits.DEPOSIT, amount);
        JsonObject byId = (JsonObject) server.data.computeIfAbsent("payments/by-id", key -> new JsonObject());
        String paymentId = String.valueOf(1000 + byId.size() + 1);
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentId", paymentId);
        payment.addProperty("paymentMethodId", method.get("id").getAsString());
        payment.addProperty("paymentType", "DEPOSIT");
        payment.addProperty("amount", amount);
        payment.addProperty("currency", method.getAsJsonObject("currency").get("alphabeticCode").getAsString());
        payment.addProperty("username", username);
        payment.addProperty("status", "PENDING");
        byId.add(paymentId, payment);
        JsonObject answer = payment.deepCopy();
        answer.remove("username");
        String provider = method.get("provider").getAsString();
        if (provider.equals("WEB")) {
            answer.addProperty("redirectUrl", "http://localhost:" + LocalServer.PORT + "/payments/page?paymentId=" + paymentId);
        } else if (provider.equals("PAYSAFE")) {
            JsonObject paysafe = new JsonObject();
            paysafe.addProperty("amount", String.valueOf((long) amount));
            paysafe.addProperty("companyName", method.get("companyName").getAsString());
            paysafe.addProperty("currency", payment.get("currency").getAsString());
            answer.add("paysafe", paysafe);
        }
        return answer;
    }

    /** The provider's payment page of a pending deposit: what it shows and where paying posts. */
    private JsonObject page(String paymentId) {
        JsonObject payment = payment(paymentId);
        JsonObject page = new JsonObject();
        page.addProperty("paymentId", paymentId);
        page.addProperty("amount", payment.get("amount").getAsDouble());
        page.addProperty("currency", payment.get("currency").getAsString());
        page.addProperty("pay", "payments/page/pay?paymentId=" + paymentId);
        return page;
    }

    /** The player pays a pending deposit on the provider's page with [card]. */
    private JsonObject pay(String paymentId, String card) {
        return settle(payment(paymentId), card);
    }

    /** A Paysafe card form's charge of a pending deposit: [data] is the filled form (JSON). */
    private JsonObject charge(JsonObject value) {
        JsonObject payment = payment(value.get("paymentId").getAsString());
        if (!payment.get("username").getAsString().equals(server.username())) {
            throw refused(404, "PAYMENT_NOT_EXISTS", "No such payment");
        }
        JsonObject form = JsonParser.parseString(value.get("data").getAsString()).getAsJsonObject();
        JsonObject settled = settle(payment, form.has("cardNumber") ? form.get("cardNumber").getAsString() : "");
        if (settled.get("status").getAsString().equals("FAILED")) {
            throw refused(402, settled.get("errorCode").getAsString(), settled.get("errorMessage").getAsString());
        }
        return settled;
    }

    /** Pays a pending [payment] with [card]: a declined card fails it, else its amount goes to the player's balance. */
    private JsonObject settle(JsonObject payment, String card) {
        if (!payment.get("status").getAsString().equals("PENDING")) {
            throw refused(409, "PAYMENT_NOT_PENDING", "The payment is already " + payment.get("status").getAsString());
        }
        JsonArray declined = server.data.containsKey("payments/declined-cards")
                ? server.data.get("payments/declined-cards").getAsJsonArray() : new JsonArray();
        for (JsonElement number : declined) {
            if (number.getAsString().equals(card)) {
                payment.addProperty("status", "FAILED");
                payment.addProperty("errorCode", "CARD_DECLINED");
                payment.addProperty("errorMessage", "The card was declined");
                return status(payment.get("paymentId").getAsString());
            }
        }
        JsonObject balance = server.data.get("auth/accounts").getAsJsonObject()
                .getAsJsonObject(payment.get("username").getAsString()).getAsJsonObject("balance");
        balance.addProperty("amount", balance.get("amount").getAsDouble() + payment.get("amount").getAsDouble());
        payment.addProperty("status", "SUCCESS");
        Reports.record(server, payment.get("username").getAsString(), "DEPOSIT", payment.get("amount").getAsDouble(),
                payment.get("currency").getAsString(), "Deposit " + payment.get("paymentId").getAsString());
        return status(payment.get("paymentId").getAsString());
    }

    /** The state of a payment as the app reads it (the payment without its owner). */
    private JsonObject status(String paymentId) {
        JsonObject answer = payment(paymentId).deepCopy();
        answer.remove("username");
        return answer;
    }

    private JsonObject method(String id) {
        for (JsonElement method : server.data.get("payments/deposit/methods").getAsJsonArray()) {
            if (method.getAsJsonObject().get("id").getAsString().equals(id)) {
                return method.getAsJsonObject();
            }
        }
        throw refused(404, "PAYMENT_METHOD_NOT_EXISTS", "No such payment method");
    }

    private JsonObject payment(String paymentId) {
        JsonElement byId = server.data.get("payments/by-id");
        if (paymentId == null || byId == null || !byId.getAsJsonObject().has(paymentId)) {
            throw refused(404, "PAYMENT_NOT_EXISTS", "No such payment");
        }
        return byId.getAsJsonObject().getAsJsonObject(paymentId);
    }
}
