package j40;

import okhttp3.WebSocket;

/**
 * Adapter: stands in for the renamed okhttp3.internal.ws.RealWebSocket; hands close on to the real socket.
 */
public class g_2 extends t30.b1_2 {
    public g_2(WebSocket socket) {
        super(socket);
    }

    public boolean b(int code, String reason) {
        return socket.close(code, reason);
    }
}
