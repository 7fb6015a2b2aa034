package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in ({@link LocalServer}): the signed-in account's personal
 * (responsible-gambling) limits, kept under data "limits/by-user" (username -> limits): transaction
 * limits by transaction type and period code (100 deposit, 200 wager, 300 loss; 1 daily, 2 weekly,
 * 3 monthly, as the app's constants.LimitConstants sends them), the session duration in minutes,
 * the availability period, a pause and a self-exclusion. Each change is answered with the limits as
 * now stored; a value out of range (the seed's "limits/settings") is refused with the error the app
 * reads (errorCode, message, field).
 *
 * The other stand-ins ask {@link #apply} before they take a deposit or a stake: it refuses an
 * amount over a limit of its type (counting what the account has deposited or staked within the
 * limit's period) and anything while the account is paused or self-excluded, and otherwise counts
 * the amount (data "limits/usage/by-user").
 */
final class Limits {

    /** Transaction type codes and period codes with the days of each period. */
    static final int DEPOSIT = 100, WAGER = 200, LOSS = 300;
    private static final List<Integer> TYPES = Arrays.asList(DEPOSIT, WAGER, LOSS);
    private static final Map<Integer, Integer> PERIOD_DAYS = Map.of(1, 1, 2, 7, 3, 30);
    private static final Map<String, Integer> EXCLUSION_DAYS = Map.of("SIX_MONTHS", 182, "ONE_YEAR", 365, "FIVE_YEARS", 5 * 365);
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final LocalServer server;

    private Limits(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Limits limits = new Limits(server);
        server.on("GET limits", (query, body) -> limits.of(server.username()));
        server.on("POST limits/transactions", (query, body) -> limits.setTransaction(body.getAsJsonObject()));
        server.on("POST limits/session-duration", (query, body) -> limits.setSessionDuration(body.getAsJsonObject()));
        server.on("GET limits/session-duration", (query, body) -> limits.sessionDuration());
        server.on("POST limits/availability-period", (query, body) -> limits.setAvailability(body.getAsJsonObject()));
        server.on("POST limits/pause", (query, body) -> limits.pause(body.getAsJsonObject()));
        server.on("POST limits/self-exclusion", (query, body) -> limits.exclude(body.getAsJsonObject()));
    }

    /**
     * Refuses a deposit or stake ([type] {@link #DEPOSIT} or {@link #WAGER}) of [amount] by
     * [username] that a stored limit doesn't allow, else counts it against the account's limits.
     */
    static void apply(LocalServer server, String username, int type, double amount) {
        Limits limits = new Limits(server);
        JsonObject stored = limits.of(username);
        long now = System.currentTimeMillis();
        if (until(stored, "pause") > now) {
            throw refused(403, "ACCOUNT_PAUSED", "Your account is paused", null);
        }
        if (until(stored, "selfExclusion") > now) {
            throw refused(403, "SELF_EXCLUDED", "Your account is self-excluded", null);
        }
        JsonArray usage = limits.byUser("limits/usage/by-user", username);
        for (JsonElement element : stored.getAsJsonArray("transactions")) {
            JsonObject limit = element.getAsJsonObject();
            if (limit.get("transactionType").getAsInt() != type) {
                continue;
            }
            long from = now - PERIOD_DAYS.get(limit.get("limitPeriod").getAsInt()) * DAY;
            double used = 0;
            for (JsonElement spent : usage) {
                JsonObject entry = spent.getAsJsonObject();
                if (entry.get("transactionType").getAsInt() == type && entry.get("time").getAsLong() >= from) {
                    used += entry.get("amount").getAsDouble();
                }
            }
            if (used + amount > limit.get("amount").getAsDouble()) {
                throw refused(403, "LIMIT_EXCEEDED", "The amount is over your personal limit", "AMOUNT");
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("transactionType", type);
        entry.addProperty("amount", amount);
        entry.addProperty("time", now);
        usage.add(entry);
    }

    /** Sets the account's limit of a transaction type for a period (replacing the one it had). */
    private JsonElement setTransaction(JsonObject value) {
        JsonObject stored = of(server.username());
        int type = integer(value, "transactionType");
        int period = integer(value, "limitPeriod");
        if (!TYPES.contains(type) || !PERIOD_DAYS.containsKey(period)) {
            throw refused(400, "INVALID_LIMIT", "Unknown limit type or period", "TRANSACTION_TYPE");
        }
        double amount = number(value, "amount");
        if (!(amount > 0) || amount > settings().get("maxAmount").getAsDouble()) {
            throw refused(400, "LIMIT_OUT_OF_RANGE", "The limit must be between 1 and " + settings().get("maxAmount").getAsString(), "AMOUNT");
        }
        JsonArray transactions = stored.getAsJsonArray("transactions");
        for (int i = transactions.size() - 1; i >= 0; i--) {
            JsonObject limit = transactions.get(i).getAsJsonObject();
            if (limit.get("transactionType").getAsInt() == type && limit.get("limitPeriod").getAsInt() == period) {
                transactions.remove(i);
            }
        }
        JsonObject limit = new JsonObject();
        limit.addProperty("transactionType", type);
        limit.addProperty("limitPeriod", period);
        limit.addProperty("amount", amount);
        transactions.add(limit);
        return stored;
    }

    private JsonElement setSessionDuration(JsonObject value) {
        JsonObject stored = of(server.username());
        int minutes = (int) number(value, "sessionDuration");
        if (minutes < 1 || minutes > settings().get("maxSessionMinutes").getAsInt()) {
            throw refused(400, "LIMIT_OUT_OF_RANGE", "The session duration must be between 1 and "
                    + settings().get("maxSessionMinutes").getAsString() + " minutes", "SESSION_DURATION");
        }
        stored.addProperty("sessionDuration", minutes);
        return stored;
    }

    /** The session-duration limit alone, {"sessionDuration": minutes}, empty when none is set. */
    private JsonElement sessionDuration() {
        JsonObject stored = of(server.username());
        JsonObject answer = new JsonObject();
        if (stored.has("sessionDuration")) {
            answer.add("sessionDuration", stored.get("sessionDuration"));
        }
        return answer;
    }

    /** All day, or between two minutes of the day (fromTime before toTime). */
    private JsonElement setAvailability(JsonObject value) {
        JsonObject stored = of(server.username());
        JsonObject daily = value.getAsJsonObject("dailyLimitPeriod");
        if (daily == null || !daily.has("type")) {
            throw refused(400, "INVALID_LIMIT", "No availability period given", "AVAILABILITY_PERIOD");
        }
        if ("ACTIVE_ON_SPECIFIC_TIME_FRAME".equals(daily.get("type").getAsString())) {
            long from = daily.has("fromTime") ? daily.get("fromTime").getAsLong() : -1;
            long to = daily.has("toTime") ? daily.get("toTime").getAsLong() : -1;
            if (from < 0 || to > 24 * 60 || from >= to) {
                throw refused(400, "LIMIT_OUT_OF_RANGE", "The time frame must start before it ends", "AVAILABILITY_PERIOD");
            }
        }
        stored.add("availabilityPeriod", daily.deepCopy());
        return stored;
    }

    /** A pause for one of the periods the server offers (data "limits/pause/periods": id, name, days). */
    private JsonElement pause(JsonObject value) {
        Map<String, Integer> days = new java.util.HashMap<>();
        for (JsonElement period : server.data.get("limits/pause/periods").getAsJsonArray()) {
            days.put(period.getAsJsonObject().get("id").getAsString(), period.getAsJsonObject().get("days").getAsInt());
        }
        return until(value, "exclusionDuration", days, "pause");
    }

    private JsonElement exclude(JsonObject value) {
        JsonElement stored = until(value, "period", EXCLUSION_DAYS, "selfExclusion");
        if (value.has("reason") && !value.get("reason").isJsonNull()) {
            ((JsonObject) stored).getAsJsonObject("selfExclusion").addProperty("reason", value.get("reason").getAsString());
        }
        return stored;
    }

    /** Stores under [name] the chosen [field] of [value] (one of [days]) and the time it ends. */
    private JsonElement until(JsonObject value, String field, Map<String, Integer> days, String name) {
        JsonObject stored = of(server.username());
        String chosen = value.has(field) && !value.get(field).isJsonNull() ? value.get(field).getAsString() : "";
        if (!days.containsKey(chosen)) {
            throw refused(400, "INVALID_LIMIT", "Unknown period", null);
        }
        JsonObject kept = new JsonObject();
        kept.addProperty(field, chosen);
        kept.addProperty("until", System.currentTimeMillis() + days.get(chosen) * DAY);
        stored.add(name, kept);
        return stored;
    }

    /** The limits of [username] (kept in the data as they are answered). */
    private JsonObject of(String username) {
        JsonObject byUser = (JsonObject) server.data.computeIfAbsent("limits/by-user", key -> new JsonObject());
        if (!byUser.has(username)) {
            JsonObject limits = new JsonObject();
            limits.add("transactions", new JsonArray());
            byUser.add(username, limits);
        }
        return byUser.getAsJsonObject(username);
    }

    private JsonArray byUser(String path, String username) {
        JsonObject byUser = (JsonObject) server.data.computeIfAbsent(path, key -> new JsonObject());
        if (!byUser.has(username)) {
            byUser.add(username, new JsonArray());
        }
        return byUser.getAsJsonArray(username);
    }

    private static long until(JsonObject stored, String name) {
        return stored.has(name) ? stored.getAsJsonObject(name).get("until").getAsLong() : 0L;
    }

    private JsonObject settings() {
        return server.data.get("limits/settings").getAsJsonObject();
    }

    /** The number the app sends as text in [field]; refused when it is missing or no number. */
    private static double number(JsonObject value, String field) {
        try {
            return Double.parseDouble(value.get(field).getAsString());
        } catch (RuntimeException e) {
            throw refused(400, "INVALID_LIMIT", "Not a number: " + field, field.toUpperCase());
        }
    }

    private static int integer(JsonObject value, String field) {
        return (int) number(value, field);
    }

    private static LocalServer.Refused refused(int status, String errorCode, String message, String field) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", errorCode);
        error.addProperty("code", errorCode);
        error.addProperty("message", message);
        error.addProperty("field", field);
        return new LocalServer.Refused(status, error);
    }

    /** The signed-in player; refused when nobody signed in. */
}
