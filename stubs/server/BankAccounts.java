package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import static server.LocalServer.refused;

/**
 * Part of the server stand-in ({@link LocalServer}): the signed-in account's bank accounts for
 * payouts (data "payments/bank-accounts/by-user": username -> list) and the verification documents
 * uploaded for them (data "verification/documents/by-user": username -> list). The banks a player
 * may choose are the seed's "payments/banks"; "payments/bank-accounts/configuration" says how many
 * accounts a player may hold and whether one may be deleted. A refused request is answered with the
 * error the app reads (errorCode, message, field).
 */
final class BankAccounts {

    /** The largest document the server takes. */
    static final int MAX_DOCUMENT_BYTES = 5 * 1024 * 1024;

    private final LocalServer server;

    private BankAccounts(LocalServer server) {
        this.server = server;
    }

    static void register(LocalServer server) {
        BankAccounts bank = new BankAccounts(server);
        server.on("GET payments/bank-accounts", (query, body) -> bank.accounts());
        server.on("POST payments/bank-accounts", (query, body) -> bank.save(body.getAsJsonObject()));
        server.on("POST payments/bank-accounts/delete", (query, body) -> bank.delete(id(query)));
        server.on("POST payments/bank-accounts/documents", (query, body) -> bank.upload(id(query), body.getAsJsonObject()));
        server.on("GET verification/documents", (query, body) -> bank.documents(Profile.parameter(query, "bankAccountId")));
    }

    /** The signed-in account's bank accounts (kept in the data as they are answered). */
    private JsonArray accounts() {
        return server.byUser("payments/bank-accounts/by-user", server.username());
    }

    /** Adds an account (bankAccountId 0) or changes one; the primary one is the only primary. */
    private JsonElement save(JsonObject value) {
        JsonArray accounts = accounts();
        long id = value.has("bankAccountId") ? value.get("bankAccountId").getAsLong() : 0L;
        JsonObject account = find(accounts, id);
        if (account == null) {
            int max = configuration().get("maxNumberOfBankAccounts").getAsInt();
            if (accounts.size() >= max) {
                throw refused(400, "MAX_BANK_ACCOUNTS", "No more bank accounts can be added", null);
            }
            String number = value.get("bankAccountNumber").getAsString();
            for (JsonElement other : accounts) {
                if (number.equals(other.getAsJsonObject().get("bankAccountNumber").getAsString())) {
                    throw refused(409, "BANK_ACCOUNT_EXISTS", "This bank account is already added", "BANK_ACCOUNT_NUMBER");
                }
            }
            account = value.deepCopy();
            // Ids are unique over all players' accounts.
            long next = 1;
            JsonObject byUser = server.data.get("payments/bank-accounts/by-user").getAsJsonObject();
            for (String name : byUser.keySet()) {
                for (JsonElement other : byUser.getAsJsonArray(name)) {
                    next = Math.max(next, other.getAsJsonObject().get("bankAccountId").getAsLong() + 1);
                }
            }
            account.addProperty("bankAccountId", next);
            account.addProperty("verified", false);
            account.addProperty("verificationStatus", "NOT_UPLOADED");
            account.addProperty("primary", accounts.size() == 0 || value.get("primary").getAsBoolean());
            accounts.add(account);
        } else if (value.has("primary")) {
            account.addProperty("primary", value.get("primary").getAsBoolean());
        }
        if (account.get("primary").getAsBoolean()) {
            for (JsonElement other : accounts) {
                if (other != account) {
                    other.getAsJsonObject().addProperty("primary", false);
                }
            }
        }
        return account;
    }

    private JsonElement delete(long id) {
        if (!configuration().get("canDeleteBankAccount").getAsBoolean()) {
            throw refused(403, "BANK_ACCOUNT_DELETE_DISABLED", "Bank accounts can't be deleted", null);
        }
        JsonArray accounts = accounts();
        JsonObject account = find(accounts, id);
        if (account == null) {
            throw refused(404, "BANK_ACCOUNT_NOT_FOUND", "No such bank account", null);
        }
        accounts.remove(account);
        return account;
    }

    /**
     * Keeps a document (fileName, mimeType, content in Base64) for the account, which then waits
     * for its check; an empty document, one over {@link #MAX_DOCUMENT_BYTES} or one that is
     * neither a PDF nor an image is refused.
     */
    private JsonElement upload(long id, JsonObject document) {
        JsonObject account = find(accounts(), id);
        if (account == null) {
            throw refused(404, "BANK_ACCOUNT_NOT_FOUND", "No such bank account", null);
        }
        String mimeType = document.has("mimeType") && !document.get("mimeType").isJsonNull() ? document.get("mimeType").getAsString() : "";
        byte[] content = Base64.getDecoder().decode(document.get("content").getAsString());
        if (content.length == 0 || content.length > MAX_DOCUMENT_BYTES) {
            throw refused(400, "INVALID_DOCUMENT_SIZE", "The document is empty or too large", "DOCUMENT");
        }
        if (!mimeType.equals("application/pdf") && !mimeType.startsWith("image/")) {
            throw refused(400, "INVALID_DOCUMENT_TYPE", "Only PDF files and images can be uploaded", "DOCUMENT");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("bankAccountId", id);
        kept.addProperty("fileName", document.get("fileName").getAsString());
        kept.addProperty("mimeType", mimeType);
        kept.addProperty("size", content.length);
        kept.addProperty("status", "PENDING");
        server.byUser("verification/documents/by-user", server.username()).add(kept);
        account.addProperty("verificationStatus", "PENDING");
        return kept;
    }

    /** The documents uploaded by the signed-in account, for one bank account when [bankAccountId] is given. */
    private JsonElement documents(String bankAccountId) {
        JsonObject byUser = (JsonObject) server.data.computeIfAbsent("verification/documents/by-user", key -> new JsonObject());
        JsonArray answer = new JsonArray();
        if (byUser.has(server.username())) {
            for (JsonElement document : byUser.getAsJsonArray(server.username())) {
                if (bankAccountId == null || bankAccountId.equals(document.getAsJsonObject().get("bankAccountId").getAsString())) {
                    answer.add(document);
                }
            }
        }
        return answer;
    }

    private JsonObject configuration() {
        return server.data.get("payments/bank-accounts/configuration").getAsJsonObject();
    }

    private static JsonObject find(JsonArray accounts, long id) {
        for (JsonElement account : accounts) {
            if (account.getAsJsonObject().get("bankAccountId").getAsLong() == id) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private static long id(String query) {
        String id = Profile.parameter(query, "bankAccountId");
        return id == null ? 0L : Long.parseLong(id);
    }
}
