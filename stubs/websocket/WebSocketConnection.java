package websocket;

import okhttp3.WebSocket;

/**
 * Adapter: stands in for the renamed okhttp3.WebSocket returned by newWebSocket; g = send.
 */
public class WebSocketConnection extends t30.b1_2 {
    public WebSocketConnection(WebSocket socket) {
        super(socket);
    }
}
