package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Part of the server stand-in ({@link LocalServer}): the bet slip, the tickets and cash-out.
 * The offer's selections are the seed's "betting/selections" (by id: eventId, event, name, odds);
 * those the sports offer shows (events/offer, outrights, live: {@link Sports#selection}) are taken too, at their price;
 * "betting/settings" holds minStake. Each account keeps its bet slip ("betslip/by-user": items
 * with the odds they were picked at, and the stake, at first the account's defaultPayin) and its
 * tickets ("tickets/by-user"). A ticket is placed from the slip by its type (1, single: one ticket
 * per selection at the stake each; otherwise a combination: one ticket, the odds multiplied) after the checks
 * a bookmaker makes (an empty slip, a stake under the minimum or over the balance, odds that
 * changed since they were picked: the slip takes the new odds and the player is asked again, and
 * the personal limits); its stake leaves the balance. Nothing settles a ticket here: a seeded
 * ticket keeps the status it has. An ACTIVE ticket can be cashed out for its cash-out value
 * (the stake times the odds it was placed at over the current ones, less 5%), in cents. Retail (shop)
 * tickets are checked by code ("tickets/retail/by-code") and a WINNER is paid out with its payout code.
 * A bet boost (seed "boosts": its selections and boostPrice) goes onto the slip as a group of its
 * selections ("boosts" on the slip: braraTroId, groupId) that counts at the boosted price.
 * A bet builder (its selections of one event, "POST betslip/bet-builder") goes onto the slip as one selection at its price.
 */
final class Tickets {

    private final LocalServer server;

    private Tickets(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Tickets tickets = new Tickets(server);
        server.on("GET betslip", (query, body) -> tickets.slip(server.username()));
        server.on("POST betslip/selections", (query, body) ->
                tickets.add(parameter(query, "selectionId"), parameter(query, "source")));
        server.on("POST betslip/bet-builder", (query, body) -> tickets.add(BetBuilder.keep(server, body), null));
        server.on("POST betslip/remove-selection", (query, body) -> tickets.remove(parameter(query, "selectionId")));
        server.on("POST tickets/brara-tro", (query, body) -> tickets.addBoost(body.getAsJsonObject()));
        server.on("POST tickets/brara-tro/remove", (query, body) -> tickets.removeBoost(body.getAsJsonObject().get("name").getAsString()));
        server.on("POST betslip/stake", (query, body) -> tickets.stake(Double.parseDouble(parameter(query, "amount"))));
        server.on("POST tickets/submit", (query, body) -> tickets.submit(body.getAsJsonObject()));
        server.on("GET tickets", (query, body) -> tickets.list(parameter(query, "status")));
        server.on("GET tickets/report", (query, body) -> tickets.ticket(server.username(), parameter(query, "ticketId")));
        server.on("GET tickets/retail", (query, body) -> tickets.retail(parameter(query, "ticketId")));
        server.on("POST tickets/retail/payout", (query, body) -> tickets.payoutRetail(parameter(query, "ticketId"), parameter(query, "code")));
        server.on("GET tickets/recommended", (query, body) -> tickets.recommended());
        server.on("GET tickets/pdf", (query, body) -> tickets.pdf(parameter(query, "ticketId")));
        server.on("GET tickets/cash-out-value", (query, body) -> tickets.cashOutValue(parameter(query, "ticketId")));
        server.on("POST tickets/cash-out", (query, body) -> tickets.cashOut(parameter(query, "ticketId"),
                Long.parseLong(parameter(query, "amount")), Boolean.parseBoolean(parameter(query, "acceptChange")), parameter(query, "changeType")));
        server.on("POST tickets/auto-cashout", (query, body) ->
                tickets.autoCashOut(parameter(query, "ticketId"), Double.parseDouble(parameter(query, "amount"))));
    }

    static String parameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private JsonObject byUser(String key, String username, JsonElement empty) {
        JsonObject all = (JsonObject) server.data.computeIfAbsent(key, k -> new JsonObject());
        if (!all.has(username)) {
            all.add(username, empty);
        }
        return all;
    }

    private JsonObject slipOf(String username) {
        JsonObject slip = new JsonObject();
        slip.add("items", new JsonArray());
        return byUser("betslip/by-user", username, slip).getAsJsonObject(username);
    }

    private JsonArray ticketsOf(String username) {
        return server.byUser("tickets/by-user", username);
    }

    private JsonObject selection(String id) {
        JsonElement selection = server.data.get("betting/selections").getAsJsonObject().get(id);
        if (selection == null) {
            selection = VirtualSports.selection(id);
        }
        if (selection == null) {
            selection = Sports.selection(server, id);
        }
        if (selection == null) {
            selection = BetBuilder.selection(server, id);
        }
        if (selection == null) {
            throw Wallet.refused(404, "SELECTION_NOT_FOUND", "The selection is no longer offered");
        }
        return selection.getAsJsonObject();
    }

    /** The slip with its stake (the account's default stake until one is set), total odds and possible win. */
    private JsonObject slip(String username) {
        JsonObject slip = slipOf(username).deepCopy();
        slip.getAsJsonArray("items").addAll(VirtualGames.slipItems(server, username));
        slip.getAsJsonArray("items").addAll(VirtualRacing.slipItems(server, username));
        JsonElement defaultPayin = server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject(username)
                .getAsJsonObject("account").get("defaultPayin");
        if (!slip.has("stake")) {
            slip.addProperty("stake", defaultPayin == null ? 0.0 : defaultPayin.getAsDouble());
        }
        // An empty slip has no total odds, and so no possible win.
        double odds = slip.getAsJsonArray("items").isEmpty() ? 0.0 : odds(slip.getAsJsonArray("items"));
        slip.addProperty("totalOdds", round(odds));
        slip.addProperty("possibleWin", round(odds * slip.get("stake").getAsDouble()));
        slip.addProperty("balance", Wallet.balance(server, username).get("amount").getAsDouble());
        return slip;
    }

    /**
     * The recommended tickets (seed "tickets/recommended": a name and selection ids) at the offer's
     * current odds, their total odds the product; a selection no longer offered is left out, and a
     * ticket with none left is not recommended.
     */
    private JsonArray recommended() {
        JsonArray answer = new JsonArray();
        JsonObject offer = server.data.get("betting/selections").getAsJsonObject();
        for (JsonElement seeded : server.data.get("tickets/recommended").getAsJsonArray()) {
            JsonArray selections = new JsonArray();
            double odds = 1.0;
            for (JsonElement id : seeded.getAsJsonObject().getAsJsonArray("selections")) {
                JsonElement offered = offer.get(id.getAsString());
                if (offered != null) {
                    JsonObject selection = offered.getAsJsonObject().deepCopy();
                    selection.addProperty("id", id.getAsLong());
                    selections.add(selection);
                    odds *= selection.get("odds").getAsDouble();
                }
            }
            if (selections.size() > 0) {
                JsonObject ticket = new JsonObject();
                ticket.addProperty("name", seeded.getAsJsonObject().get("name").getAsString());
                ticket.addProperty("totalOdds", round(odds));
                ticket.add("selections", selections);
                answer.add(ticket);
            }
        }
        return answer;
    }

    /** Adds a selection (one per event: another of the same event takes its place); source TICKET copies a ticket's selections. */
    private JsonObject add(String id, String source) {
        String username = server.username();
        if ("TICKET".equals(source)) {
            for (JsonElement item : find(username, id).getAsJsonArray("items")) {
                put(username, item.getAsJsonObject().get("selectionId").getAsString());
            }
        } else {
            put(username, id);
        }
        return slip(username);
    }

    private void put(String username, String id) {
        JsonObject selection = selection(id);
        JsonArray items = slipOf(username).getAsJsonArray("items");
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getAsJsonObject().get("eventId").equals(selection.get("eventId"))) {
                items.remove(i);
            }
        }
        JsonObject item = selection.deepCopy();
        item.addProperty("selectionId", Long.parseLong(id));
        items.add(item);
    }

    /** The items' odds multiplied; the selections of a bet boost count once, at the boost's price. */
    private double odds(JsonArray items) {
        double odds = 1.0;
        java.util.Set<String> boosts = new java.util.HashSet<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (!item.has("braraTroId")) {
                odds *= item.get("odds").getAsDouble();
            } else if (boosts.add(item.get("braraTroId").getAsString())) {
                odds *= boost(item.get("braraTroId").getAsString()).get("boostPrice").getAsDouble();
            }
        }
        return odds;
    }

    private JsonObject boost(String braraTroId) {
        for (JsonElement boost : server.data.get("boosts").getAsJsonArray()) {
            if (boost.getAsJsonObject().get("braraTroId").getAsString().equals(braraTroId)) {
                return boost.getAsJsonObject();
            }
        }
        throw Wallet.refused(404, "BOOST_NOT_FOUND", "The boost is no longer offered");
    }

    /** Puts a boost's selections onto the slip as one group (value: selectionIds, name = the boost's id). */
    private JsonObject addBoost(JsonObject value) {
        String username = server.username();
        String braraTroId = value.get("name").getAsString();
        boost(braraTroId);
        JsonObject slip = slipOf(username);
        if (!slip.has("boosts")) {
            slip.add("boosts", new JsonArray());
        }
        int groupId = 1;
        for (JsonElement group : slip.getAsJsonArray("boosts")) {
            groupId = Math.max(groupId, group.getAsJsonObject().get("groupId").getAsInt() + 1);
        }
        for (JsonElement id : value.getAsJsonArray("selectionIds")) {
            put(username, id.getAsString());
            JsonArray items = slip.getAsJsonArray("items");
            items.get(items.size() - 1).getAsJsonObject().addProperty("braraTroId", braraTroId);
        }
        JsonObject group = new JsonObject();
        group.addProperty("braraTroId", braraTroId);
        group.addProperty("groupId", groupId);
        slip.getAsJsonArray("boosts").add(group);
        return slip(username);
    }

    /** Takes a boost's selections and its group off the slip. */
    private JsonObject removeBoost(String braraTroId) {
        String username = server.username();
        JsonObject slip = slipOf(username);
        JsonArray items = slip.getAsJsonArray("items");
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonElement tag = items.get(i).getAsJsonObject().get("braraTroId");
            if (tag != null && tag.getAsString().equals(braraTroId)) {
                items.remove(i);
            }
        }
        JsonArray boosts = slip.has("boosts") ? slip.getAsJsonArray("boosts") : new JsonArray();
        for (int i = boosts.size() - 1; i >= 0; i--) {
            if (boosts.get(i).getAsJsonObject().get("braraTroId").getAsString().equals(braraTroId)) {
                boosts.remove(i);
            }
        }
        return slip(username);
    }

    private JsonObject remove(String id) {
        String username = server.username();
        removeVirtual(username, id);
        JsonArray items = slipOf(username).getAsJsonArray("items");
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getAsJsonObject().get("selectionId").getAsString().equals(id)) {
                items.remove(i);
            }
        }
        return slip(username);
    }

    /** Takes the virtual game or racing bet [id] (all of them when null) off the account's slip. */
    private void removeVirtual(String username, String id) {
        for (String key : new String[]{"betslip/virtual/by-user", "betslip/galvebex/by-user"}) {
            JsonArray entries = server.byUser(key, username);
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (id == null || entries.get(i).getAsJsonObject().get("selectionId").getAsString().equals(id)) {
                    entries.remove(i);
                }
            }
        }
    }

    private JsonObject stake(double amount) {
        String username = server.username();
        slipOf(username).addProperty("stake", amount);
        return slip(username);
    }

    private JsonElement submit(JsonObject value) {
        String username = server.username();
        JsonObject slip = slip(username);
        JsonArray items = slip.getAsJsonArray("items");
        double stake = slip.get("stake").getAsDouble();
        // The slip's type: 1 single bets (one ticket per selection, the stake each), else one combination.
        boolean single = value.has("type") && value.get("type").getAsString().equals("1");
        double total = single ? stake * items.size() : stake;
        if (items.isEmpty()) {
            throw Wallet.refused(400, "EMPTY_TICKET", "Add a selection to the ticket first");
        }
        double minStake = server.data.get("betting/settings").getAsJsonObject().get("minStake").getAsDouble();
        if (stake < minStake) {
            throw Wallet.refused(400, "MIN_STAKE", "The least stake is " + Wallet.format(minStake));
        }
        JsonObject balance = Wallet.balance(server, username);
        if (total > balance.get("amount").getAsDouble()) {
            throw Wallet.refused(400, "INSUFFICIENT_FUNDS", "The stake is over your balance");
        }
        // A virtual game whose draw or race has started can no longer be placed.
        for (JsonElement item : items) {
            JsonObject virtual = item.getAsJsonObject();
            if (virtual.has("gameType") && virtual.get("startTime").getAsLong() <= System.currentTimeMillis()) {
                throw Wallet.refused(400, "EVENT_STARTED", virtual.get("event").getAsString() + " has started");
            }
        }
        // Odds that moved since they were picked: the slip takes the new ones and, unless the player accepts any change, is refused.
        boolean changed = false;
        for (JsonElement element : slipOf(username).getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonElement now = selection(item.get("selectionId").getAsString()).get("odds");
            if (!now.equals(item.get("odds"))) {
                item.add("odds", now);
                changed = true;
            }
        }
        boolean autoAccept = value.has("isAutoAccept") && value.get("isAutoAccept").getAsBoolean();
        if (changed && !autoAccept) {
            throw Wallet.refused(409, "ODDS_CHANGED", "The odds have changed");
        }
        Limits.apply(server, username, 200, total);
        items = slip(username).getAsJsonArray("items");
        removeVirtual(username, null);
        JsonArray placed = new JsonArray();
        if (single) {
            for (JsonElement item : items) {
                JsonArray one = new JsonArray();
                one.add(item);
                placed.add(place(username, "SINGLE", one, stake));
            }
        } else {
            placed.add(place(username, "COMBINATION", items, stake));
        }
        balance.addProperty("amount", balance.get("amount").getAsDouble() - total);
        Reports.record(server, username, "TICKET", -total, balance.get("currency").getAsString(), "Ticket payin");
        slipOf(username).add("items", new JsonArray());
        slipOf(username).add("boosts", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("tickets", placed);
        answer.addProperty("balance", balance.get("amount").getAsDouble());
        return answer;
    }

    private JsonObject place(String username, String type, JsonArray items, double stake) {
        JsonArray tickets = ticketsOf(username);
        long id = 1001;
        for (JsonElement ticket : tickets) {
            id = Math.max(id, ticket.getAsJsonObject().get("ticketId").getAsLong() + 1);
        }
        double odds = odds(items);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticketId", id);
        ticket.addProperty("type", type);
        ticket.addProperty("status", "ACTIVE");
        ticket.addProperty("payin", stake);
        ticket.addProperty("odds", round(odds));
        ticket.addProperty("possibleWin", round(odds * stake));
        ticket.addProperty("placed", System.currentTimeMillis());
        ticket.add("items", items.deepCopy());
        tickets.add(ticket);
        return ticket;
    }

    /** The account's tickets, newest first; a status (ACTIVE, WON, LOST, CASHED_OUT) keeps only those. */
    private JsonArray list(String status) {
        JsonArray answer = new JsonArray();
        JsonArray tickets = ticketsOf(server.username());
        for (int i = tickets.size() - 1; i >= 0; i--) {
            JsonObject ticket = tickets.get(i).getAsJsonObject();
            if (status == null || status.isEmpty() || status.equals("ALL") || status.equals(ticket.get("status").getAsString())) {
                answer.add(ticket);
            }
        }
        return answer;
    }

    private JsonObject find(String username, String ticketId) {
        for (JsonElement ticket : ticketsOf(username)) {
            if (ticket.getAsJsonObject().get("ticketId").getAsString().equals(ticketId)) {
                return ticket.getAsJsonObject();
            }
        }
        throw Wallet.refused(404, "TICKET_NOT_FOUND", "There is no such ticket");
    }

    private JsonObject ticket(String username, String ticketId) {
        return find(username, ticketId);
    }

    /** A retail (shop) ticket by its code (seed "tickets/retail/by-code"); its payout code stays on the server. */
    private JsonObject retail(String code) {
        JsonElement ticket = code == null ? null : server.data.get("tickets/retail/by-code").getAsJsonObject().get(code);
        if (ticket == null) {
            throw Wallet.refused(404, "TICKET_NOT_FOUND", "There is no ticket with this code");
        }
        JsonObject answer = ticket.getAsJsonObject().deepCopy();
        answer.remove("payoutCode");
        return answer;
    }

    /** Pays a WINNER retail ticket out with its six-digit payout code into the signed-in account's balance. */
    private JsonObject payoutRetail(String code, String payoutCode) {
        String username = server.username();
        retail(code);
        JsonObject ticket = server.data.get("tickets/retail/by-code").getAsJsonObject().getAsJsonObject(code);
        if (!"WINNER".equals(ticket.get("status").getAsString())) {
            throw Wallet.refused(400, "NOT_A_WINNER", "Only a winning ticket can be paid out");
        }
        if (!ticket.get("payoutCode").getAsString().equals(payoutCode)) {
            throw Wallet.refused(400, "WRONG_PAYOUT_CODE", "The payout code is not right");
        }
        double payout = ticket.get("payout").getAsDouble();
        ticket.addProperty("status", "PAID");
        JsonObject balance = Wallet.balance(server, username);
        balance.addProperty("amount", balance.get("amount").getAsDouble() + payout);
        Reports.record(server, username, "RETAIL_PAYOUT", payout, balance.get("currency").getAsString(), "Retail ticket " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "The ticket is paid out: " + Wallet.format(payout));
        return answer;
    }

    /** Where the ticket's PDF is. */
    private JsonObject pdf(String ticketId) {
        JsonObject ticket = find(server.username(), ticketId);
        JsonObject answer = new JsonObject();
        answer.add("ticketId", ticket.get("ticketId"));
        answer.addProperty("url", "http://localhost:" + LocalServer.PORT + "/tickets/pdf/" + ticketId);
        return answer;
    }

    /** What the ticket is worth now, in cents; only an active ticket can be cashed out. */
    private long value(JsonObject ticket) {
        if (!"ACTIVE".equals(ticket.get("status").getAsString())) {
            throw Wallet.refused(400, "CASH_OUT_NOT_ALLOWED", "This ticket can't be cashed out");
        }
        double now = 1.0;
        for (JsonElement item : ticket.getAsJsonArray("items")) {
            now *= selection(item.getAsJsonObject().get("selectionId").getAsString()).get("odds").getAsDouble();
        }
        return Math.round(ticket.get("payin").getAsDouble() * ticket.get("odds").getAsDouble() / now * 0.95 * 100);
    }

    private JsonObject cashOutValue(String ticketId) {
        JsonObject ticket = find(server.username(), ticketId);
        JsonObject answer = new JsonObject();
        answer.addProperty("ticketId", ticket.get("ticketId").getAsLong());
        answer.addProperty("amount", value(ticket));
        answer.add("autoCashOut", ticket.get("autoCashOut"));
        return answer;
    }

    /** Cashes the ticket out for [amount] cents; a value that moved meanwhile is refused unless the player accepts any change. */
    private JsonObject cashOut(String ticketId, long amount, boolean acceptChange, String changeType) {
        String username = server.username();
        JsonObject ticket = find(username, ticketId);
        long value = value(ticket);
        // The cash-out form's change type: any change, a higher value, or one within 10% of the amount asked.
        if ("ALL_CHANGES".equals(changeType) || "JUST_BIGGER".equals(changeType) && value >= amount
                || "UP_TO_10_PERCENTS".equals(changeType) && Math.abs(value - amount) <= amount / 10) {
            acceptChange = true;
        }
        if (value != amount && !acceptChange) {
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "CASH_OUT_AMOUNT_CHANGED");
            error.addProperty("message", "The cash-out amount has changed");
            error.addProperty("details", value);
            throw new LocalServer.Refused(409, error);
        }
        ticket.addProperty("status", "CASHED_OUT");
        ticket.addProperty("payout", value / 100.0);
        JsonObject balance = Wallet.balance(server, username);
        balance.addProperty("amount", balance.get("amount").getAsDouble() + value / 100.0);
        Reports.record(server, username, "CASH_OUT", value / 100.0, balance.get("currency").getAsString(), "Ticket #" + ticketId + " cashed out");
        return ticket;
    }

    /** Keeps an amount the ticket is to be cashed out at: above its value now and not over its possible win. */
    private JsonObject autoCashOut(String ticketId, double amount) {
        JsonObject ticket = find(server.username(), ticketId);
        if (amount * 100 <= value(ticket) || amount > ticket.get("possibleWin").getAsDouble()) {
            throw Wallet.refused(400, "INVALID_AUTO_CASH_OUT", "Choose an amount between the cash-out value and the possible win");
        }
        ticket.addProperty("autoCashOut", amount);
        return ticket;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
