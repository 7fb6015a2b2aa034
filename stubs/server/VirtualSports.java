package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Random;

/**
 * Part of the server stand-in ({@link LocalServer}): virtual sports. A virtual football match starts
 * every {@link #ROUND} ms (match n, event id {@link #FIRST_EVENT} + n, at n x the round), its teams
 * and its final-result odds (1, X, 2) drawn from its id. Its selections (id: event id x 10 + 1..3)
 * are offered while the match has not started: the bet slip ({@link Tickets}) finds them here, so a
 * match that has started can no longer be put on a slip or placed.
 */
final class VirtualSports {

    static final long ROUND = 2 * 60_000L;
    static final long FIRST_EVENT = 5_000_000_000L;
    private static final String[] TEAMS = {"Red Lions", "Blue Sharks", "Green Eagles", "Black Wolves", "White Bears", "Gold Tigers"};
    private static final String[] OUTCOMES = {"1", "X", "2"};

    private VirtualSports() {
    }

    static void register(LocalServer server) {
        server.on("GET virtual/events", (query, body) -> events());
        server.on("GET events/selections", (query, body) -> selections(Long.parseLong(Tickets.parameter(query, "eventId"))));
        server.on("GET events/next", (query, body) -> new JsonPrimitive(Long.parseLong(Tickets.parameter(query, "eventId")) + 1));
    }

    static long startTime(long eventId) {
        return (eventId - FIRST_EVENT) * ROUND;
    }

    static String name(long eventId) {
        Random draw = new Random(eventId);
        int home = draw.nextInt(TEAMS.length);
        int away = (home + 1 + draw.nextInt(TEAMS.length - 1)) % TEAMS.length;
        return TEAMS[home] + " - " + TEAMS[away];
    }

    /** The matches of the next three rounds, soonest first. */
    private static JsonElement events() {
        long next = FIRST_EVENT + System.currentTimeMillis() / ROUND + 1;
        JsonArray events = new JsonArray();
        for (long id = next; id < next + 3; id++) {
            JsonObject event = new JsonObject();
            event.addProperty("id", id);
            event.addProperty("name", name(id));
            event.addProperty("startTime", startTime(id));
            events.add(event);
        }
        return events;
    }

    private static JsonElement selections(long eventId) {
        JsonArray selections = new JsonArray();
        for (int outcome = 1; outcome <= 3; outcome++) {
            JsonObject selection = selection(String.valueOf(eventId * 10 + outcome));
            if (selection != null) {
                selection.addProperty("id", eventId * 10 + outcome);
                selections.add(selection);
            }
        }
        return selections;
    }

    /** Selection [id] of a match not yet started (eventId, event, name, odds), as the offer keeps one; else null. */
    static JsonObject selection(String id) {
        long number;
        try {
            number = Long.parseLong(id);
        } catch (NumberFormatException e) {
            return null;
        }
        long eventId = number / 10;
        int outcome = (int) (number % 10);
        if (eventId < FIRST_EVENT || outcome < 1 || outcome > 3 || startTime(eventId) <= System.currentTimeMillis()) {
            return null;
        }
        Random odds = new Random(eventId * 7 + outcome);
        JsonObject selection = new JsonObject();
        selection.addProperty("eventId", eventId);
        selection.addProperty("event", name(eventId));
        selection.addProperty("name", OUTCOMES[outcome - 1]);
        selection.addProperty("odds", Math.round((1.5 + odds.nextDouble() * 3) * 100) / 100.0);
        return selection;
    }
}
