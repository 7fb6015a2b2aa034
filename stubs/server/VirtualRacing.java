package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

/**
 * Part of the server stand-in ({@link LocalServer}): virtual racing (GalveBex) and the provider's
 * race video page. A round starts every {@link #ROUND} ms (round n at n x the round) with two races:
 * horses (race id 2n, 8 runners) and dogs (2n + 1, 6 runners); a race is the offer's event of the
 * same id. A race that has started is closed. The runners' win odds come from the race id. A
 * forecast (two runners) or tricast (three) on an open race goes on the signed-in account's bet slip
 * ("betslip/galvebex/by-user"); other picks are refused with the error the app reads (errorCode,
 * message). The video page (/pages/videos/..., set1=4 horses, 7 dogs) names the next race. The bet
 * slip's answer and the tickets placed from it ({@link Tickets}) carry these bets as selections
 * ({@link #slipItems}).
 */
final class VirtualRacing {

    static final long ROUND = 3 * 60_000L;

    private final LocalServer server;
    /** Bets added so far: a bet's selectionId is its race id x 1000 + this count. */
    private long added;

    private VirtualRacing(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        VirtualRacing racing = new VirtualRacing(server);
        server.on("GET galvebex/races", (query, body) -> racing.races());
        server.on("GET galvebex/runners", (query, body) -> racing.runners(Long.parseLong(Tickets.parameter(query, "raceId"))));
        server.on("POST galvebex/select", (query, body) -> racing.select(
                Long.parseLong(Tickets.parameter(query, "eventId")), Tickets.parameter(query, "selectionName")));
        server.on("GET betslip/galvebex", (query, body) -> server.byUser("betslip/galvebex/by-user", server.username()));
        server.on("POST betslip/galvebex", (query, body) -> racing.add(body.getAsJsonObject()));
        server.http.createContext("/pages/videos/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String set = Tickets.parameter(query, "set1");
            long next = (System.currentTimeMillis() / ROUND + 1) * 2 + ("7".equals(set) ? 1 : 0);
            byte[] page = ("<html><body><h1>Virtual " + subtype(next).substring(8).toLowerCase() + "</h1><p>Next race: "
                    + race(next).get("code").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
    }

    static String subtype(long raceId) {
        return raceId % 2 == 0 ? "VIRTUAL_HORSES" : "VIRTUAL_DOGS";
    }

    static long startTime(long raceId) {
        return raceId / 2 * ROUND;
    }

    static int runnerCount(long raceId) {
        return raceId % 2 == 0 ? 8 : 6;
    }

    static JsonObject race(long raceId) {
        JsonObject race = new JsonObject();
        race.addProperty("id", raceId);
        race.addProperty("code", "R" + raceId / 2 % 1000);
        race.addProperty("drawId", raceId / 2);
        race.addProperty("state", startTime(raceId) > System.currentTimeMillis() ? "OPEN" : "CLOSED");
        race.addProperty("subtype", subtype(raceId));
        race.addProperty("startTime", startTime(raceId));
        return race;
    }

    /**
     * The account's racing bets as items of its bet slip (event, name, odds, selectionId, as the slip's
     * selections), each with its race as the event and the race's start time; the odds are the picked
     * runners' win odds multiplied.
     */
    static JsonArray slipItems(LocalServer server, String username) {
        JsonArray items = new JsonArray();
        for (JsonElement element : server.byUser("betslip/galvebex/by-user", username)) {
            JsonObject entry = element.getAsJsonObject();
            long raceId = entry.get("raceId").getAsLong();
            JsonArray runners = runners(raceId).getAsJsonArray();
            double odds = 1.0;
            StringBuilder name = new StringBuilder(entry.get("market").getAsString()).append(' ');
            for (int place = 0; place < entry.getAsJsonArray("selections").size(); place++) {
                int runner = entry.getAsJsonArray("selections").get(place).getAsInt();
                odds *= runners.get(runner - 1).getAsJsonObject().get("odds").getAsDouble();
                name.append(place == 0 ? "" : "-").append(runner);
            }
            JsonObject item = new JsonObject();
            item.addProperty("eventId", raceId);
            item.addProperty("event", "Virtual " + subtype(raceId).substring(8).toLowerCase() + " " + race(raceId).get("code").getAsString());
            item.addProperty("name", name.toString());
            item.addProperty("odds", Math.round(odds * 100) / 100.0);
            item.add("selectionId", entry.get("selectionId"));
            item.addProperty("gameType", subtype(raceId));
            item.addProperty("startTime", startTime(raceId));
            items.add(item);
        }
        return items;
    }

    /** The races of the next three rounds, soonest first. */
    private JsonElement races() {
        long round = System.currentTimeMillis() / ROUND;
        JsonArray races = new JsonArray();
        for (long next = round + 1; next <= round + 3; next++) {
            races.add(race(next * 2));
            races.add(race(next * 2 + 1));
        }
        return races;
    }

    private static JsonElement runners(long raceId) {
        Random odds = new Random(raceId);
        JsonArray runners = new JsonArray();
        for (int number = 1; number <= runnerCount(raceId); number++) {
            JsonObject runner = new JsonObject();
            runner.addProperty("id", number);
            runner.addProperty("name", (raceId % 2 == 0 ? "Horse " : "Dog ") + number);
            runner.addProperty("odds", Math.round((2 + odds.nextDouble() * 10) * 100) / 100.0);
            runners.add(runner);
        }
        return runners;
    }

    /** The offer's event of race [raceId] of kind [subtype]: its id, while the race is open. */
    private JsonElement select(long raceId, String subtype) {
        if (!subtype(raceId).equals(subtype)) {
            throw Wallet.refused(400, "NO_SUCH_RACE", "No " + subtype + " race " + raceId);
        }
        open(raceId);
        return new JsonPrimitive(raceId);
    }

    private static void open(long raceId) {
        if (startTime(raceId) <= System.currentTimeMillis()) {
            throw Wallet.refused(400, "RACE_CLOSED", "The race has started");
        }
    }

    /**
     * Puts a forecast (two runners: first, second) or tricast (three) of an open race on the
     * signed-in account's bet slip (eventId, raceId, selectionId: the runners' numbers comma-separated,
     * the market names); answers the bet slip's racing bets.
     */
    private JsonElement add(JsonObject bet) {
        String username = server.username();
        long raceId = bet.get("raceId").getAsLong();
        if (bet.get("eventId").getAsLong() != raceId) {
            throw Wallet.refused(400, "NO_SUCH_RACE", "The event is not this race's");
        }
        open(raceId);
        Set<Integer> runners = new LinkedHashSet<>();
        for (String number : bet.get("selectionId").getAsString().split(",")) {
            int runner = number.isBlank() ? 0 : Integer.parseInt(number.trim());
            if (runner < 1 || runner > runnerCount(raceId) || !runners.add(runner)) {
                throw Wallet.refused(400, "INVALID_RUNNER", "Pick different runners from 1 to " + runnerCount(raceId));
            }
        }
        if (runners.size() != 2 && runners.size() != 3) {
            throw Wallet.refused(400, "WRONG_PICKS", "Pick 2 runners for a forecast or 3 for a tricast");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("raceId", raceId);
        entry.addProperty("subtype", subtype(raceId));
        entry.addProperty("startTime", startTime(raceId));
        entry.addProperty("market", bet.get(runners.size() == 2 ? "firstTwoName" : "firstThreeName").getAsString());
        JsonArray picked = new JsonArray();
        runners.forEach(picked::add);
        entry.add("selections", picked);
        entry.addProperty("selectionId", raceId * 1000 + ++added % 1000);
        JsonArray ticket = server.byUser("betslip/galvebex/by-user", username);
        ticket.add(entry);
        return ticket;
    }
}
