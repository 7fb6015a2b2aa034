package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Locale;

/**
 * Part of the server stand-in ({@link LocalServer}): the support chat's server (the Oracle Digital
 * Assistant channel the app's chat SDK connects to), a websocket server on localhost:{@link #PORT} at
 * "/chat/v1/chats/sockets/androidsdk?channelId=..&userId=..". A channel that the seed's "chat/replies"
 * does not list is refused (the socket is closed). Each text message the user sends is kept in
 * "chat/transcripts" (user -> messages) and answered by the bot: the first of the seed's answers one
 * of whose keywords the text holds, or else the "unknown" answer naming the text. Stopping the
 * local server closes every chat connection.
 */
final class ChatServer extends WebSocketServer {

    /** The port the seed's initial configuration names (odaChannelIdURL). */
    static final int PORT = 8091;

    private static ChatServer running;

    private final LocalServer server;

    private ChatServer(LocalServer server) {
        super(new InetSocketAddress("localhost", PORT));
        setReuseAddr(true);
        this.server = server;
    }

    static synchronized void register(LocalServer server) {
        shutdown();
        running = new ChatServer(server);
        running.start();
    }

    /** Closes every chat connection ("going away") and stops listening. */
    static synchronized void shutdown() {
        if (running == null) {
            return;
        }
        for (WebSocket connection : running.getConnections()) {
            connection.close(1001, "Chat server going away");
        }
        try {
            running.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        running = null;
    }

    @Override
    public void onOpen(WebSocket connection, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        String path = resource.contains("?") ? resource.substring(0, resource.indexOf('?')) : resource;
        String query = resource.contains("?") ? resource.substring(resource.indexOf('?') + 1) : "";
        String channel = Profile.parameter(query, "channelId");
        JsonArray channels = replies().getAsJsonArray("channels");
        if (!"/chat/v1/chats/sockets/androidsdk".equals(path) || channel == null || !channels.contains(new com.google.gson.JsonPrimitive(channel))) {
            connection.close(1008, "Unknown channel");
            return;
        }
        String user = Profile.parameter(query, "userId");
        connection.setAttachment(user == null ? "" : user);
    }

    @Override
    public void onMessage(WebSocket connection, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        JsonObject payload = message.has("messagePayload") ? message.getAsJsonObject("messagePayload") : null;
        if (payload == null || !"text".equals(payload.get("type").getAsString())) {
            return;
        }
        String user = connection.getAttachment();
        String said = payload.get("text").getAsString();
        String answer = answer(said);
        synchronized (server.data) {
            JsonObject transcripts = server.data.containsKey("chat/transcripts")
                    ? server.data.get("chat/transcripts").getAsJsonObject() : new JsonObject();
            if (!transcripts.has(user)) {
                transcripts.add(user, new JsonArray());
            }
            transcripts.getAsJsonArray(user).add(entry("USER", said));
            transcripts.getAsJsonArray(user).add(entry("BOT", answer));
            server.data.put("chat/transcripts", transcripts);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("source", "BOT");
        reply.addProperty("userId", user);
        JsonObject replyPayload = new JsonObject();
        replyPayload.addProperty("type", "text");
        replyPayload.addProperty("text", answer);
        reply.add("messagePayload", replyPayload);
        connection.send(reply.toString());
    }

    /** The bot's answer to [said]: the first seed answer one of whose keywords it holds, else the "unknown" one. */
    private String answer(String said) {
        JsonObject replies = replies();
        String lower = said.toLowerCase(Locale.ROOT);
        for (JsonElement answer : replies.getAsJsonArray("answers")) {
            for (JsonElement keyword : answer.getAsJsonObject().getAsJsonArray("keywords")) {
                if (lower.contains(keyword.getAsString())) {
                    return answer.getAsJsonObject().get("text").getAsString();
                }
            }
        }
        return replies.get("unknown").getAsString().replace("{text}", said);
    }

    private JsonObject replies() {
        return server.data.get("chat/replies").getAsJsonObject();
    }

    private static JsonObject entry(String source, String text) {
        JsonObject entry = new JsonObject();
        entry.addProperty("source", source);
        entry.addProperty("text", text);
        return entry;
    }

    @Override
    public void onClose(WebSocket connection, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket connection, Exception error) {
    }

    @Override
    public void onStart() {
    }
}
