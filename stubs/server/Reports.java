package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static server.LocalServer.refused;

/**
 * Part of the server stand-in ({@link LocalServer}): the signed-in account's reports over a date
 * range (query "from" and "to", epoch millis). Account transactions (data
 * "reports/transactions/by-user": username -> list of transactionId, type, amount, currency,
 * description) answer "GET reports?type=20", casino transfers ("reports/casino-transfers/by-user")
 * "GET reports?type=21", and the ticket history ("reports/tickets/by-user": ticketId, payin,
 * payout, status OPEN/WINNER/LOSER, fund STANDARD/BONUS/SPORT_BONUS) "GET reports/summary",
 * filtered by the query's "statuses" and "funds" (comma-separated) and answered as
 * {"model": {"results": [...]}}. An entry is dated by its "date" (epoch millis) or, in the seed,
 * by "daysAgo". The other parts of the stand-in store what they do with {@link #record}.
 */
final class Reports {

    /** The report types of "GET reports". */
    static final int TRANSACTIONS = 20;
    static final int CASINO_TRANSFERS = 21;

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final LocalServer server;

    private Reports(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Reports reports = new Reports(server);
        server.on("GET reports", (query, body) -> reports.report(query));
        server.on("GET reports/summary", (query, body) -> reports.tickets(query));
    }

    /**
     * Stores an account transaction of [username] made now: its [type] (DEPOSIT, WITHDRAW, DONATION,
     * BET...), the [amount] it moved (negative when it left the balance) and a [description].
     */
    static void record(LocalServer server, String username, String type, double amount, String currency, String description) {
        JsonArray transactions = server.byUser("reports/transactions/by-user", username);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transactionId", type.charAt(0) + "-" + (System.currentTimeMillis() % 1_000_000_000L) + "-" + transactions.size());
        transaction.addProperty("type", type);
        transaction.addProperty("amount", amount);
        transaction.addProperty("currency", currency);
        transaction.addProperty("description", description);
        transaction.addProperty("date", System.currentTimeMillis());
        transactions.add(transaction);
    }

    private JsonElement report(String query) {
        String type = Profile.parameter(query, "type");
        int kind = type == null ? -1 : Integer.parseInt(type);
        String path = kind == TRANSACTIONS ? "reports/transactions/by-user" : kind == CASINO_TRANSFERS ? "reports/casino-transfers/by-user" : null;
        if (path == null) {
            throw refused(400, "UNKNOWN_REPORT", "No report of type " + type);
        }
        return inRange(server.byUser(path, server.username()), query);
    }

    private JsonElement tickets(String query) {
        List<String> statuses = values(query, "statuses");
        List<String> funds = values(query, "funds");
        JsonArray results = new JsonArray();
        for (JsonElement ticket : inRange(server.byUser("reports/tickets/by-user", server.username()), query)) {
            JsonObject fields = ticket.getAsJsonObject();
            if ((statuses == null || statuses.contains(fields.get("status").getAsString()))
                    && (funds == null || funds.contains(fields.get("fund").getAsString()))) {
                results.add(ticket);
            }
        }
        JsonObject model = new JsonObject();
        model.add("results", results);
        JsonObject answer = new JsonObject();
        answer.add("model", model);
        return answer;
    }

    /** The entries dated within the query's from..to, newest first, each with its date. */
    private static JsonArray inRange(JsonArray entries, String query) {
        String from = Profile.parameter(query, "from");
        String to = Profile.parameter(query, "to");
        long start = from == null ? Long.MIN_VALUE : Long.parseLong(from);
        long end = to == null ? Long.MAX_VALUE : Long.parseLong(to);
        List<JsonObject> dated = new ArrayList<>();
        for (JsonElement entry : entries) {
            JsonObject copy = entry.getAsJsonObject().deepCopy();
            long date = copy.has("date") ? copy.get("date").getAsLong()
                    : System.currentTimeMillis() - copy.get("daysAgo").getAsLong() * DAY_MILLIS;
            copy.remove("daysAgo");
            copy.addProperty("date", date);
            if (date >= start && date <= end) {
                dated.add(copy);
            }
        }
        dated.sort(Comparator.comparingLong((JsonObject entry) -> entry.get("date").getAsLong()).reversed());
        JsonArray answer = new JsonArray();
        dated.forEach(answer::add);
        return answer;
    }

    /** The comma-separated values of query parameter [name], or null when it is not given. */
    private static List<String> values(String query, String name) {
        String value = Profile.parameter(query, name);
        return value == null ? null : Arrays.asList(value.split(","));
    }
}
