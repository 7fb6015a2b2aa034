package t30;

import okhttp3.WebSocket;

/**
 * Adapter: stands in for the renamed okhttp3.WebSocket; holds the real one.
 */
public class b1_2 {
    public final WebSocket socket;

    public b1_2(WebSocket socket) {
        this.socket = socket;
    }

    public boolean g(String text) {
        return socket.send(text);
    }
}
