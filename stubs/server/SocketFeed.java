package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the server's Socket.IO socket (the app's socket_url setting, path /betshop-online/),
 * which can't be had: a small WebSocket server on {@link #PORT} speaking Engine.IO 4 / Socket.IO 5
 * over the websocket transport, as socket.io-client (app.jackpot.SocketManager) talks to it.
 * A connection subscribes to channels with its "subscriptions" event; the server then sends the
 * signed-in account's (LocalServer's session) balance ("auth/accounts" balance) on the
 * "account-balance-update" channel and its casino promotions' progress (seed
 * "casino/promotions/progress/by-user": username -> promotionId, name, progress) on the
 * "account-casino-promotion-progress-update" channel whenever they change, as the real server
 * pushes them. A stopped stand-in (LocalServer.stop) frees its port and sends no more, but leaves its
 * open connections as they are (still pinged, as the server's Engine.IO heartbeat): a client dropped
 * there would reconnect to the next server's socket and act on that server's session.
 */
public final class SocketFeed {

    /** The port the socket_url setting names. */
    public static final int PORT = 8090;

    private static SocketFeed running;

    /** What runs before the running stand-in stops (see {@link #beforeStop}). */
    private static final List<Runnable> stopping = new CopyOnWriteArrayList<>();

    /** The open connections of all stand-ins, stopped ones too, which the heartbeat pings. */
    private static final Set<Connection> live = ConcurrentHashMap.newKeySet();

    static {
        daemon(SocketFeed::heartbeat, "socket-feed-ping");
    }

    private final LocalServer server;
    private final ServerSocket listener;
    private volatile boolean open = true;

    /** The open Socket.IO connections. */
    public final List<Connection> connections = new CopyOnWriteArrayList<>();

    /** Starts the socket next to the server (the one before it, if any, is closed). */
    static synchronized void register(LocalServer server) {
        if (running != null) {
            running.close();
        }
        try {
            running = new SocketFeed(server);
        } catch (IOException e) {
            throw new IllegalStateException("socket stand-in can't start on port " + PORT, e);
        }
    }

    /** Stops the socket with its server (LocalServer.stop), freeing its port for the next start. */
    static synchronized void stopRunning() {
        stopping.forEach(Runnable::run);
        stopping.clear();
        if (running != null) {
            running.close();
            running = null;
        }
    }

    /** Runs [action] before the running stand-in stops (e.g. a test closing its app's socket). */
    public static void beforeStop(Runnable action) {
        stopping.add(action);
    }

    /** Sends the Engine.IO ping every pingInterval (25 s) to every open connection; the client answers it and keeps the connection. */
    private static void heartbeat() {
        while (true) {
            try {
                Thread.sleep(25_000);
            } catch (InterruptedException e) {
                return;
            }
            for (Connection c : live) {
                try {
                    c.send("2");
                } catch (IOException e) {
                    c.close();
                }
            }
        }
    }

    /** The running socket stand-in. */
    public static synchronized SocketFeed current() {
        return running;
    }

    private SocketFeed(LocalServer server) throws IOException {
        this.server = server;
        listener = new ServerSocket();
        listener.setReuseAddress(true);
        // The socket closed just before (the previous server's) may take a moment to free the port.
        for (int attempt = 0; ; attempt++) {
            try {
                listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
                break;
            } catch (java.net.BindException e) {
                if (attempt == 50) {
                    throw e;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
        daemon(this::accept, "socket-feed");
        daemon(this::watchBalances, "socket-feed-balance");
    }

    private static void daemon(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void close() {
        open = false;
        try {
            listener.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (open) {
            try {
                Socket socket = listener.accept();
                daemon(() -> serve(socket), "socket-feed-connection");
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The signed-in account's balance as the balance channel sends it; null when nobody is signed in. */
    JsonObject sessionBalance() {
        String username = sessionUser();
        if (username == null) {
            return null;
        }
        JsonObject balance = server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject(username).getAsJsonObject("balance");
        String code = balance.get("currency").getAsString();
        JsonObject currency = new JsonObject();
        currency.addProperty("numericCode", Currency.getInstance(code).getNumericCode());
        currency.addProperty("alphabeticCode", code);
        JsonObject update = new JsonObject();
        update.addProperty("standard", balance.get("amount").getAsDouble());
        update.addProperty("bonus", balance.has("bonus") ? balance.get("bonus").getAsDouble() : 0.0);
        update.addProperty("casinoPromo", 0.0);
        update.addProperty("reservation", balance.has("reservationAmount") ? balance.get("reservationAmount").getAsDouble() : 0.0);
        update.add("currency", currency);
        return update;
    }

    /** The signed-in player's name; null when nobody is signed in. */
    private String sessionUser() {
        JsonElement session = server.data.get("auth/session");
        if (session == null || session.getAsJsonObject().get("expires").getAsLong() < System.currentTimeMillis()) {
            return null;
        }
        return session.getAsJsonObject().get("username").getAsString();
    }

    /** The signed-in player's casino promotions' progress, by promotion id. */
    private Map<String, JsonElement> sessionPromotions() {
        Map<String, JsonElement> progress = new HashMap<>();
        String username = sessionUser();
        JsonElement byUser = server.data.get("casino/promotions/progress/by-user");
        if (username != null && byUser != null && byUser.getAsJsonObject().has(username)) {
            for (JsonElement p : byUser.getAsJsonObject().getAsJsonArray(username)) {
                progress.put(p.getAsJsonObject().get("promotionId").getAsString(), p.deepCopy());
            }
        }
        return progress;
    }

    /** Sends each subscribed connection what changed since it last got it: the session's balance and each of its promotions' progress. */
    private void watchBalances() {
        while (open) {
            JsonObject balance = sessionBalance();
            Map<String, JsonElement> promotions = sessionPromotions();
            for (Connection c : connections) {
                if (balance != null && c.channels.contains("ACCOUNT_BALANCE_UPDATE") && !balance.equals(c.lastBalance)) {
                    c.lastBalance = balance;
                    c.emit("account-balance-update", balance);
                }
                if (c.channels.contains("ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE")) {
                    for (Map.Entry<String, JsonElement> p : promotions.entrySet()) {
                        if (!p.getValue().equals(c.lastPromotions.get(p.getKey()))) {
                            c.emit("account-casino-promotion-progress-update", p.getValue());
                        }
                    }
                    c.lastPromotions = promotions;
                }
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Connection c = null;
        try {
            InputStream in = socket.getInputStream();
            String request = readHead(in);
            String key = null;
            for (String line : request.split("\r\n")) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            OutputStream out = socket.getOutputStream();
            if (key == null || !request.startsWith("GET /betshop-online/")) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                socket.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            c = new Connection(socket);
            connections.add(c);
            live.add(c);
            // Engine.IO open: no upgrades (websocket only); pings are the server's, answered by the client.
            c.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000,\"maxPayload\":1000000}");
            DataInputStream frames = new DataInputStream(in);
            while (true) {
                String text = c.readText(frames);
                if (text == null) {
                    break;
                }
                c.handle(text);
            }
        } catch (Exception e) {
            // The connection dropped.
        } finally {
            if (c != null) {
                connections.remove(c);
                live.remove(c);
                c.close();
            }
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] bytes = head.toByteArray();
            int n = bytes.length;
            if (n >= 4 && bytes[n - 4] == '\r' && bytes[n - 3] == '\n' && bytes[n - 2] == '\r' && bytes[n - 1] == '\n') {
                break;
            }
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    /** One Socket.IO connection: its subscribed channels (subscription types) and the last balance it got. */
    public final class Connection {
        private final Socket socket;
        public final Set<String> channels = ConcurrentHashMap.newKeySet();
        volatile JsonObject lastBalance;
        volatile Map<String, JsonElement> lastPromotions = new HashMap<>();

        Connection(Socket socket) {
            this.socket = socket;
        }

        /** Handles one Engine.IO packet from the client. */
        void handle(String packet) throws IOException {
            if (packet.equals("2")) {
                send("3");
            } else if (packet.startsWith("40")) {
                // Socket.IO connect to the main namespace.
                send("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
            } else if (packet.startsWith("42")) {
                JsonArray event = JsonParser.parseString(packet.substring(2)).getAsJsonArray();
                if (event.get(0).getAsString().equals("subscriptions") && event.size() > 1) {
                    JsonElement body = event.get(1);
                    JsonObject request = body.isJsonPrimitive() ? JsonParser.parseString(body.getAsString()).getAsJsonObject() : body.getAsJsonObject();
                    String type = request.get("subscriptionType").getAsString();
                    if ("SUBSCRIBE".equals(request.get("action").getAsString())) {
                        // What stands when the channel is subscribed is what the app has read already.
                        if (type.equals("ACCOUNT_BALANCE_UPDATE")) {
                            lastBalance = sessionBalance();
                        } else if (type.equals("ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE")) {
                            lastPromotions = sessionPromotions();
                        }
                        channels.add(type);
                    } else {
                        channels.remove(type);
                    }
                }
            } else if (packet.startsWith("41")) {
                channels.clear();
            }
        }

        /** Sends a Socket.IO event on [channel] with one argument. */
        public void emit(String channel, JsonElement argument) {
            JsonArray event = new JsonArray();
            event.add(channel);
            event.add(argument);
            try {
                send("42" + event);
            } catch (IOException e) {
                close();
            }
        }

        synchronized void send(String text) throws IOException {
            byte[] payload = text.getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(0x81);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) {
                    out.write((int) ((long) payload.length >> (8 * i)) & 0xff);
                }
            }
            out.write(payload);
            out.flush();
        }

        /** Reads the next text message (client frames are masked); null when the client closes. */
        String readText(DataInputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                int opcode = first & 0x0f;
                long length = second & 0x7f;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 8) {
                    return null;
                }
                if (opcode == 9) {
                    synchronized (this) {
                        OutputStream out = socket.getOutputStream();
                        out.write(0x8a);
                        out.write(payload.length);
                        out.write(payload);
                        out.flush();
                    }
                    continue;
                }
                if (opcode == 10) {
                    continue;
                }
                message.write(payload);
                if ((first & 0x80) != 0) {
                    return message.toString(StandardCharsets.UTF_8);
                }
            }
        }

        /** Drops the connection (as a server restart or a network loss would). */
        public void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
