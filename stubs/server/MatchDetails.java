package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Match details stand-in (J29): an offered event as "GET events/event" answers it tells, for each selection whose
 * price has moved (the offer keeps its previousPrice), which way it moved: oddsChange UP or DOWN, which the match
 * details show as arrows.
 */
final class MatchDetails {
    private MatchDetails() {
    }

    static JsonElement withOddsChanges(JsonElement event) {
        for (JsonElement market : event.getAsJsonObject().getAsJsonArray("markets")) {
            for (JsonElement element : market.getAsJsonObject().getAsJsonArray("selections")) {
                JsonObject selection = element.getAsJsonObject();
                if (!selection.has("previousPrice")) continue;
                int moved = Double.compare(selection.get("price").getAsDouble(), selection.get("previousPrice").getAsDouble());
                if (moved != 0) selection.addProperty("oddsChange", moved > 0 ? "UP" : "DOWN");
            }
        }
        return event;
    }
}
