package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Part of the server stand-in ({@link LocalServer}): the virtual games. Their draws run by the
 * clock: Lucky Six draws one every {@link #LUCKY_SIX_ROUND} ms (draw n starts at n x the round),
 * 35 of the numbers 1..48; Keno one every {@link #KENO_ROUND} ms, 20 of 1..80. A draw that has
 * started is closed and its numbers are known (drawn from the draw's id). The signed-in account's
 * bet slip keeps the virtual games added to it ("betslip/virtual/by-user"), each for the draws that
 * had not started when it was added; a pick of too few or too many numbers, or numbers off the
 * game's board, is refused with the error the app reads (errorCode, message). The bet slip's answer
 * and the tickets placed from it ({@link Tickets}) carry these games as selections ({@link #slipItems}).
 */
final class VirtualGames {

    static final long LUCKY_SIX_ROUND = 5 * 60_000L;
    static final long KENO_ROUND = 4 * 60_000L;

    private final LocalServer server;
    /** Games added so far: an entry's selectionId is its first draw's event id x 1000 + this count. */
    private long added;

    private VirtualGames(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        VirtualGames games = new VirtualGames(server);
        server.on("GET lucky-six/results", (query, body) -> games.results("LUCKY6", 10));
        server.on("GET betslip/virtual-game", (query, body) -> server.byUser("betslip/virtual/by-user", server.username()));
        server.on("POST betslip/virtual-game", (query, body) -> games.add(body.getAsJsonObject()));
        server.on("GET virtual/draws", (query, body) -> draws(Tickets.parameter(query, "subtype")));
        server.on("GET keno/other-games", (query, body) -> otherGames(Long.parseLong(Tickets.parameter(query, "eventId")), query));
    }

    /** A draw's event id: Keno draw n is event KENO_EVENTS + n, Lucky Six draw n LUCKY_SIX_EVENTS + n. */
    static final long KENO_EVENTS = 6_000_000_000L;
    static final long LUCKY_SIX_EVENTS = 6_100_000_000L;

    /** The next five draws of [gameType] that have not started: event id, draw, state and start time. */
    static JsonElement draws(String gameType) {
        long current = draw(gameType, System.currentTimeMillis());
        JsonArray draws = new JsonArray();
        for (long draw = current + 1; draw <= current + 5; draw++) {
            JsonObject event = new JsonObject();
            event.addProperty("id", (gameType.equals("KENO") ? KENO_EVENTS : LUCKY_SIX_EVENTS) + draw);
            event.addProperty("code", gameType + "-" + draw);
            event.addProperty("drawId", draw);
            event.addProperty("state", "OPEN");
            event.addProperty("subtype", gameType);
            event.addProperty("startTime", draw * round(gameType));
            draws.add(event);
        }
        return draws;
    }

    /** The Keno other games: name, template id, then each selection's name and odds. */
    private static final Object[][] KENO_OTHER_GAMES = {
        {"Sum of the balls", 701L, new String[]{"Under 810.5", "Over 810.5"}, new double[]{1.90, 1.90}},
        {"First ball", 702L, new String[]{"Odd", "Even"}, new double[]{1.90, 1.90}},
        {"First ball number", 703L, new String[]{"1-40", "41-80"}, new double[]{1.90, 1.90}},
        {"More odd or even balls", 704L, new String[]{"Odd", "Draw", "Even"}, new double[]{2.30, 5.50, 2.30}},
    };

    /**
     * The other games of Keno event [eventId] (a draw that has not started), as an event with markets (those
     * whose template is not one of the query's nonOtherTemplateIds); a selection's id is the event id x 100
     * + the game's number x 10 + the selection's.
     */
    private static JsonElement otherGames(long eventId, String query) {
        long draw = eventId - KENO_EVENTS;
        if (draw < 0 || draw >= KENO_EVENTS || draw * KENO_ROUND <= System.currentTimeMillis()) {
            throw Wallet.refused(400, "DRAW_CLOSED", "The draw has started");
        }
        Set<Long> left = new LinkedHashSet<>();
        for (String pair : query.split("&")) {
            if (pair.startsWith("nonOtherTemplateIds=") && pair.length() > 20) {
                left.add(Long.parseLong(pair.substring(20)));
            }
        }
        JsonObject event = new JsonObject();
        event.addProperty("id", eventId);
        JsonArray markets = new JsonArray();
        for (int game = 0; game < KENO_OTHER_GAMES.length; game++) {
            Object[] row = KENO_OTHER_GAMES[game];
            if (left.contains((Long) row[1])) {
                continue;
            }
            JsonObject market = new JsonObject();
            market.addProperty("id", eventId * 10 + game + 1);
            market.addProperty("name", (String) row[0]);
            market.addProperty("templateId", (Long) row[1]);
            JsonArray selections = new JsonArray();
            String[] names = (String[]) row[2];
            for (int index = 0; index < names.length; index++) {
                JsonObject selection = new JsonObject();
                selection.addProperty("id", eventId * 100 + (game + 1) * 10 + index + 1);
                selection.addProperty("name", names[index]);
                selection.addProperty("price", ((double[]) row[3])[index]);
                selections.add(selection);
            }
            market.add("selections", selections);
            markets.add(market);
        }
        event.add("markets", markets);
        return event;
    }

    /** The event id of [draw] of [gameType]. */
    static long event(String gameType, long draw) {
        return (gameType.equals("KENO") ? KENO_EVENTS : LUCKY_SIX_EVENTS) + draw;
    }

    /**
     * The account's virtual games as items of its bet slip (event, name, odds, selectionId, as the slip's
     * selections), each with its first draw's event and start time. The odds are those of every number
     * picked being drawn: the board's numbers over the drawn ones, for each number picked.
     */
    static JsonArray slipItems(LocalServer server, String username) {
        JsonArray items = new JsonArray();
        for (JsonElement element : server.byUser("betslip/virtual/by-user", username)) {
            JsonObject entry = element.getAsJsonObject();
            String gameType = entry.get("gameType").getAsString();
            boolean keno = gameType.equals("KENO");
            long first = entry.get("firstDraw").getAsLong();
            int draws = entry.get("drawsCount").getAsInt();
            double odds = 1.0;
            StringBuilder name = new StringBuilder();
            for (int picked = 0; picked < entry.getAsJsonArray("selections").size(); picked++) {
                odds *= (keno ? 80.0 : 48.0) - picked;
                odds /= (keno ? 20.0 : 35.0) - picked;
                name.append(picked == 0 ? "" : " ").append(entry.getAsJsonArray("selections").get(picked).getAsInt());
            }
            JsonObject item = new JsonObject();
            item.addProperty("eventId", event(gameType, first));
            item.addProperty("event", (keno ? "Keno" : "Lucky Six") + (draws == 1 ? ", draw " + first : ", draws " + first + "-" + (first + draws - 1)));
            item.addProperty("name", name.toString());
            item.addProperty("odds", Math.round(odds * 100) / 100.0);
            item.add("selectionId", entry.get("selectionId"));
            item.addProperty("gameType", gameType);
            item.addProperty("startTime", first * round(gameType));
            items.add(item);
        }
        return items;
    }

    /** The draw of [gameType] running at [time] (the last one that has started). */
    static long draw(String gameType, long time) {
        return time / round(gameType);
    }

    static long round(String gameType) {
        return gameType.equals("KENO") ? KENO_ROUND : LUCKY_SIX_ROUND;
    }

    /** The numbers drawn in [draw] of [gameType], in the order they came out. */
    static List<Integer> drawn(String gameType, long draw) {
        boolean keno = gameType.equals("KENO");
        List<Integer> board = new ArrayList<>();
        for (int number = 1; number <= (keno ? 80 : 48); number++) {
            board.add(number);
        }
        Collections.shuffle(board, new Random(draw * 31 + gameType.hashCode()));
        return board.subList(0, keno ? 20 : 35);
    }

    /** The last [count] draws of [gameType] that have been played, newest first: id and balls. */
    private JsonElement results(String gameType, int count) {
        long current = draw(gameType, System.currentTimeMillis());
        JsonArray results = new JsonArray();
        for (long draw = current; draw > current - count; draw--) {
            JsonObject result = new JsonObject();
            result.addProperty("id", draw);
            JsonArray balls = new JsonArray();
            drawn(gameType, draw).forEach(balls::add);
            result.add("balls", balls);
            results.add(result);
        }
        return results;
    }

    /**
     * Adds a virtual game (selections, drawsCount, gameType, templateId) to the signed-in account's
     * bet slip, for the next draw and the ones after it; answers the bet slip's virtual games.
     */
    private JsonElement add(JsonObject game) {
        String username = server.username();
        String gameType = game.get("gameType").getAsString();
        int most = 10;
        int least = gameType.equals("KENO") ? 1 : 6;
        int board = gameType.equals("KENO") ? 80 : 48;
        Set<Integer> numbers = new LinkedHashSet<>();
        for (JsonElement selection : game.getAsJsonArray("selections")) {
            int number = Integer.parseInt(selection.getAsString());
            if (number < 1 || number > board) {
                throw Wallet.refused(400, "INVALID_NUMBER", "Pick numbers from 1 to " + board);
            }
            numbers.add(number);
        }
        if (numbers.size() < least) {
            throw Wallet.refused(400, "TOO_FEW_NUMBERS", "Pick at least " + least + " numbers");
        }
        if (numbers.size() > most) {
            throw Wallet.refused(400, "TOO_MANY_NUMBERS", "Pick at most " + most + " numbers");
        }
        int draws = game.has("drawsCount") ? game.get("drawsCount").getAsInt() : 1;
        if (draws < 1 || draws > 10) {
            throw Wallet.refused(400, "INVALID_DRAWS", "Play from 1 to 10 draws");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("gameType", gameType);
        JsonArray picked = new JsonArray();
        numbers.forEach(picked::add);
        entry.add("selections", picked);
        entry.addProperty("drawsCount", draws);
        entry.addProperty("templateId", game.has("templateId") ? game.get("templateId").getAsLong() : 0);
        entry.addProperty("firstDraw", draw(gameType, System.currentTimeMillis()) + 1);
        entry.addProperty("selectionId", event(gameType, entry.get("firstDraw").getAsLong()) * 1000 + ++added % 1000);
        JsonArray ticket = server.byUser("betslip/virtual/by-user", username);
        ticket.add(entry);
        return ticket;
    }
}
