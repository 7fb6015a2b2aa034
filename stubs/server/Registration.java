package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import static server.LocalServer.refused;

/**
 * Part of the server stand-in ({@link LocalServer}): registration of a new account, and the maps
 * geocoding API that the app calls under its own base URL (maps/...). The form configuration,
 * countries, currencies and products are kept in data "registration/form", "registration/countries",
 * "registration/currencies" and "registration/products" (answered as they are); the cities in
 * "registration/cities" (answered by country); the people of identity documents in
 * "registration/documents" (the Peruvian DNI lookup); the places the geocoding knows in "maps/places".
 * A registered account goes into data "auth/accounts", where the sign-in finds it.
 */
final class Registration {

    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_]{4,20}");

    private final LocalServer server;
    private final Random random = new Random();

    private Registration(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        Registration registration = new Registration(server);
        server.on("GET registration/cities", (query, body) -> registration.cities(param(query, "country")));
        server.on("GET registration/check-username", (query, body) ->
                registration.available(registration.taken(param(query, "username"), null)));
        server.on("GET registration/check-email", (query, body) ->
                registration.available(registration.taken(null, param(query, "email"))));
        server.on("POST registration/register", (query, body) -> registration.registerAccount(body));
        server.on("GET registration/document-data", (query, body) ->
                registration.documentData(param(query, "type"), param(query, "number")));
        server.on("POST registration/email-activation", (query, body) -> registration.activateByEmail(body));
        server.on("GET maps/api/geocode/json", (query, body) -> registration.reverseGeocode(param(query, "latlng")));
        // The terms and conditions the configuration's registrationTermsAndConditionsUrl names: a plain page.
        server.http.createContext("/terms-and-conditions", Registration::termsPage);
    }

    private static void termsPage(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        byte[] page = ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Terms and conditions</title></head><body>"
                + "<h1>Terms and conditions</h1><p>Players must be 18 or older. Bets are settled at the odds accepted when the ticket is placed.</p>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private JsonElement cities(String country) {
        JsonArray answer = new JsonArray();
        for (JsonElement city : server.data.get("registration/cities").getAsJsonArray()) {
            if (city.getAsJsonObject().get("country").getAsString().equalsIgnoreCase(country)) {
                answer.add(city);
            }
        }
        return answer;
    }

    private JsonElement available(boolean taken) {
        JsonObject answer = new JsonObject();
        answer.addProperty("available", !taken);
        return answer;
    }

    /** Whether an account has [username] (case ignored) or [email]. */
    private boolean taken(String username, String email) {
        for (Map.Entry<String, JsonElement> entry : accounts().entrySet()) {
            JsonElement accountEmail = entry.getValue().getAsJsonObject().get("email");
            if ((username != null && entry.getKey().equalsIgnoreCase(username))
                    || (email != null && accountEmail != null && accountEmail.getAsString().equalsIgnoreCase(email))) {
                return true;
            }
        }
        return false;
    }

    /** Checks the filled form again, as the server does, and keeps the new account. */
    private JsonElement registerAccount(JsonElement body) {
        Map<String, String> fields = new HashMap<>();
        for (JsonElement field : body.getAsJsonObject().getAsJsonArray("selections")) {
            JsonElement value = field.getAsJsonObject().get("value");
            fields.put(field.getAsJsonObject().get("id").getAsString(),
                    value == null || value.isJsonNull() ? null : value.getAsString());
        }
        JsonObject form = server.data.get("registration/form").getAsJsonObject();
        for (JsonElement step : form.getAsJsonArray("steps")) {
            for (JsonElement field : step.getAsJsonObject().getAsJsonArray("fields")) {
                String id = field.getAsJsonObject().get("id").getAsString();
                String value = fields.get(id);
                if (field.getAsJsonObject().get("required").getAsBoolean()
                        && (value == null || value.isEmpty() || value.equals("false"))) {
                    throw refused(400, "FIELD_REQUIRED", "Please fill in " + id, id);
                }
            }
        }
        String username = fields.get("USERNAME");
        String email = fields.get("EMAIL");
        String password = fields.get("PASSWORD");
        if (!USERNAME.matcher(username).matches()) {
            throw refused(400, "INVALID_USERNAME", "The username is not valid", "USERNAME");
        }
        if (!EMAIL.matcher(email).matches()) {
            throw refused(400, "INVALID_EMAIL", "The e-mail address is not valid", "EMAIL");
        }
        if (password.length() < AccountCodes.MIN_PASSWORD_LENGTH) {
            throw refused(400, "PASSWORD_TOO_SHORT", "The password needs at least " + AccountCodes.MIN_PASSWORD_LENGTH + " characters", "PASSWORD");
        }
        try {
            int minAge = form.get("minAge").getAsInt();
            if (Period.between(LocalDate.parse(fields.get("DATE_OF_BIRTH")), LocalDate.now()).getYears() < minAge) {
                throw refused(400, "TOO_YOUNG", "You must be at least " + minAge + " years old", "DATE_OF_BIRTH");
            }
        } catch (DateTimeParseException e) {
            throw refused(400, "INVALID_DATE", "The date of birth is not valid", "DATE_OF_BIRTH");
        }
        if (taken(username, null)) {
            throw refused(409, "USERNAME_TAKEN", "The username " + username + " is taken", "USERNAME");
        }
        if (taken(null, email)) {
            throw refused(409, "EMAIL_TAKEN", "An account with this e-mail already exists", "EMAIL");
        }
        int accountId = 1000;
        for (JsonElement account : accounts().entrySet().stream().map(Map.Entry::getValue).toArray(JsonElement[]::new)) {
            accountId = Math.max(accountId, account.getAsJsonObject().get("accountId").getAsInt() + 1);
        }
        JsonObject details = new JsonObject();
        details.addProperty("accountId", String.valueOf(accountId));
        details.addProperty("username", username);
        details.addProperty("firstName", fields.get("FIRST_NAME"));
        details.addProperty("lastName", fields.get("LAST_NAME"));
        details.addProperty("email", email);
        details.addProperty("currency", fields.get("CURRENCY"));
        details.addProperty("verified", false);
        JsonObject balance = new JsonObject();
        balance.addProperty("amount", 0.0);
        balance.addProperty("currency", fields.get("CURRENCY"));
        JsonObject account = new JsonObject();
        account.addProperty("password", password);
        account.addProperty("email", email);
        account.addProperty("phone", fields.get("PHONE"));
        account.addProperty("accountId", accountId);
        // An EMAIL registration is activated with the code sent to the address (data "codes"), an
        // SMS one with the code sent to the phone when the app asks for it.
        String activation = body.getAsJsonObject().get("registrationType").getAsString();
        account.addProperty("activated", !activation.equals("EMAIL") && !activation.equals("SMS"));
        account.addProperty("activation", activation);
        account.add("account", details);
        account.add("balance", balance);
        accounts().add(username, account);
        if (activation.equals("EMAIL")) {
            codes().addProperty(username, String.format("%06d", random.nextInt(1_000_000)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accountActivationMethod", activation);
        answer.addProperty("phone", fields.get("PHONE"));
        if (activation.equals("SMS")) {
            // The credentials the SMS activation signs in with.
            answer.addProperty("password", password);
        }
        return answer;
    }

    /** The person of an identity document (data "registration/documents"); 404 when unknown. */
    private JsonElement documentData(String type, String number) {
        for (JsonElement document : server.data.get("registration/documents").getAsJsonArray()) {
            JsonObject fields = document.getAsJsonObject();
            if (fields.get("type").getAsString().equalsIgnoreCase(type) && fields.get("number").getAsString().equals(number)) {
                return fields;
            }
        }
        throw refused(404, "DOCUMENT_NOT_FOUND", "No person with this document", "PERSONAL_ID");
    }

    /** Activates the account of the body's e-mail with the code sent to it, which it uses up. */
    private JsonElement activateByEmail(JsonElement body) {
        String email = body.getAsJsonObject().get("email").getAsString();
        String code = String.format("%06d", body.getAsJsonObject().get("activationCode").getAsInt());
        for (Map.Entry<String, JsonElement> entry : accounts().entrySet()) {
            JsonElement accountEmail = entry.getValue().getAsJsonObject().get("email");
            JsonElement sent = codes().get(entry.getKey());
            if (accountEmail != null && accountEmail.getAsString().equalsIgnoreCase(email)) {
                if (sent == null || !sent.getAsString().equals(code)) {
                    throw refused(400, "INVALID_CODE", "The code is not valid", "CODE");
                }
                codes().remove(entry.getKey());
                entry.getValue().getAsJsonObject().addProperty("activated", true);
                return new JsonObject();
            }
        }
        throw refused(404, "ACCOUNT_NOT_FOUND", "No account with this e-mail", "EMAIL");
    }

    /**
     * Reverse geocoding (the maps API's geocode/json?latlng=lat,lng): the kept places, nearest
     * first, in the maps API's answer form (results with formatted_address, place_id and
     * address_components); ZERO_RESULTS when none is within 50 km.
     */
    private JsonElement reverseGeocode(String latlng) {
        String[] parts = latlng.split(",");
        double lat = Double.parseDouble(parts[0].trim());
        double lng = Double.parseDouble(parts[1].trim());
        JsonObject nearest = null;
        double nearestKm = 50;
        for (JsonElement place : server.data.get("maps/places").getAsJsonArray()) {
            JsonObject fields = place.getAsJsonObject();
            double km = distanceKm(lat, lng, fields.get("lat").getAsDouble(), fields.get("lng").getAsDouble());
            if (km <= nearestKm) {
                nearestKm = km;
                nearest = fields;
            }
        }
        JsonArray results = new JsonArray();
        if (nearest != null) {
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", nearest.get("address").getAsString());
            result.addProperty("place_id", nearest.get("placeId").getAsString());
            JsonArray components = new JsonArray();
            components.add(component(nearest, "street", "route"));
            components.add(component(nearest, "city", "locality"));
            components.add(component(nearest, "postalCode", "postal_code"));
            components.add(component(nearest, "country", "country"));
            result.add("address_components", components);
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        answer.addProperty("status", nearest == null ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    private static JsonObject component(JsonObject place, String field, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", place.get(field).getAsString());
        component.addProperty("short_name", place.get(field).getAsString());
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }

    /** Great-circle distance in km (haversine). */
    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject codes() {
        return (JsonObject) server.data.computeIfAbsent("codes", key -> new JsonObject());
    }

    private JsonObject accounts() {
        return (JsonObject) server.data.computeIfAbsent("auth/accounts", key -> new JsonObject());
    }

    /** The value of [name] in a query string, decoded; null when absent. */
    private static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }
}
