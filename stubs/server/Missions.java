package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in ({@link LocalServer}): the loyalty missions. The seed's "missions/tiers"
 * (id, name, pointsFrom), "missions/categories" (id, tierId, product SPORT / CASINO, name, description,
 * isCTALinkVisible, ctaLink, missions with id, name, target, points), each account's progress per
 * mission in "missions/progress/by-user" and its referral in "missions/referral/by-user" (code, the
 * usernames that registered with it). It computes: a mission is completed when its progress reaches the
 * target; the account's points are those of its completed missions (plus its referral points); its tier
 * is the highest one whose pointsFrom they reach. {@code GET missions/tiers}, {@code GET
 * missions/categories} (of the query's "tierId", all for none), {@code GET missions/tickets} (the
 * completed missions: the rewards earned), {@code GET missions/rewards} (the refer-a-friend mission:
 * code, friends registered, their first deposits — a positive balance —, points earned, by the seed's
 * "missions/referral" rates). Nobody signed in is refused.
 */
final class Missions {

    private final LocalServer server;

    private Missions(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Missions missions = new Missions(server);
        server.on("GET missions/tiers", (query, body) -> missions.tiers());
        server.on("GET missions/categories", (query, body) -> missions.categories(Profile.parameter(query, "tierId")));
        server.on("GET missions/tickets", (query, body) -> missions.tickets());
        server.on("GET missions/rewards", (query, body) -> missions.referral());
    }

    private JsonObject byUser(String key, String username) {
        JsonObject all = server.data.get(key).getAsJsonObject();
        return all.has(username) ? all.getAsJsonObject(username) : new JsonObject();
    }

    /** The categories (of [tierId], or all), each mission with the account's progress. */
    private JsonArray categories(String tierId) {
        JsonObject progress = byUser("missions/progress/by-user", server.username());
        JsonArray answer = new JsonArray();
        for (JsonElement element : server.data.get("missions/categories").getAsJsonArray()) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            if (tierId != null && !tierId.isEmpty() && !tierId.equals(category.get("tierId").getAsString())) {
                continue;
            }
            for (JsonElement m : category.getAsJsonArray("missions")) {
                JsonObject mission = m.getAsJsonObject();
                String id = mission.get("id").getAsString();
                int done = Math.min(progress.has(id) ? progress.get(id).getAsInt() : 0, mission.get("target").getAsInt());
                mission.addProperty("progress", done);
                mission.addProperty("completed", done >= mission.get("target").getAsInt());
            }
            answer.add(category);
        }
        return answer;
    }

    private JsonArray tickets() {
        JsonArray answer = new JsonArray();
        for (JsonElement category : categories(null)) {
            for (JsonElement mission : category.getAsJsonObject().getAsJsonArray("missions")) {
                if (mission.getAsJsonObject().get("completed").getAsBoolean()) {
                    JsonObject ticket = new JsonObject();
                    ticket.addProperty("missionId", mission.getAsJsonObject().get("id").getAsString());
                    ticket.addProperty("name", mission.getAsJsonObject().get("name").getAsString());
                    ticket.addProperty("category", category.getAsJsonObject().get("name").getAsString());
                    ticket.addProperty("points", mission.getAsJsonObject().get("points").getAsInt());
                    answer.add(ticket);
                }
            }
        }
        return answer;
    }

    private JsonObject referral() {
        String username = server.username();
        JsonObject rates = server.data.get("missions/referral").getAsJsonObject();
        JsonObject own = byUser("missions/referral/by-user", username);
        JsonObject accounts = server.data.get("auth/accounts").getAsJsonObject();
        int registered = 0;
        int deposited = 0;
        if (own.has("referred")) {
            for (JsonElement friend : own.getAsJsonArray("referred")) {
                if (!accounts.has(friend.getAsString())) {
                    continue;
                }
                registered++;
                JsonObject account = accounts.getAsJsonObject(friend.getAsString());
                if (account.has("balance") && account.getAsJsonObject("balance").get("amount").getAsDouble() > 0) {
                    deposited++;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("imageUrl", rates.get("imageUrl").getAsString());
        answer.addProperty("description", rates.get("description").getAsString());
        answer.addProperty("referralCode", own.has("code") ? own.get("code").getAsString() : null);
        answer.addProperty("numberOfNewRegistrations", registered);
        answer.addProperty("numberOfFirstDeposits", deposited);
        answer.addProperty("numberOfEarnedMissionPoints",
                registered * rates.get("pointsPerRegistration").getAsInt() + deposited * rates.get("pointsPerFirstDeposit").getAsInt());
        return answer;
    }

    /** The tiers, each saying whether it is the account's one, with the account's points. */
    private JsonArray tiers() {
        int points = 0;
        for (JsonElement ticket : tickets()) {
            points += ticket.getAsJsonObject().get("points").getAsInt();
        }
        points += referral().get("numberOfEarnedMissionPoints").getAsInt();
        JsonArray answer = new JsonArray();
        String current = null;
        for (JsonElement tier : server.data.get("missions/tiers").getAsJsonArray()) {
            if (points >= tier.getAsJsonObject().get("pointsFrom").getAsInt()) {
                current = tier.getAsJsonObject().get("id").getAsString();
            }
        }
        for (JsonElement element : server.data.get("missions/tiers").getAsJsonArray()) {
            JsonObject tier = element.getAsJsonObject().deepCopy();
            tier.addProperty("current", tier.get("id").getAsString().equals(current));
            tier.addProperty("userPoints", points);
            answer.add(tier);
        }
        return answer;
    }
}
