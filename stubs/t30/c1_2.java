package t30;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Adapter: stands in for the renamed okhttp3.WebSocketListener; the real callbacks are handed on
 * to the renamed-type overloads that subclasses override.
 */
public abstract class c1_2 extends WebSocketListener {
    public void onOpen(b1_2 webSocket, s0_2 response) {
    }

    public void onMessage(b1_2 webSocket, String text) {
    }

    public void onMessage(b1_2 webSocket, ByteString bytes) {
    }

    public void onClosing(b1_2 webSocket, int code, String reason) {
    }

    public void onClosed(b1_2 webSocket, int code, String reason) {
    }

    public void onFailure(b1_2 webSocket, Throwable t, s0_2 response) {
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        onOpen(new j40.g_2(webSocket), new s0_2(response));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        onMessage(new j40.g_2(webSocket), text);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        onMessage(new j40.g_2(webSocket), bytes);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        onClosing(new j40.g_2(webSocket), code, reason);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        onClosed(new j40.g_2(webSocket), code, reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        onFailure(new j40.g_2(webSocket), t, response == null ? null : new s0_2(response));
    }
}
