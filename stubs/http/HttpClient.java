package http;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.WebSocketListener;
import websocket.WebSocketConnection;

/**
 * Adapter: stands in for the renamed okhttp3.OkHttpClient; hands calls and web sockets on to a real client.
 */
public class HttpClient {
    public final OkHttpClient client;

    public HttpClient() {
        this.client = new OkHttpClient();
    }

    public HttpClient(ClientBuilder builder) {
        this.client = builder.build();
    }

    public Call newCall(Request request) {
        return client.newCall(request.request);
    }

    public WebSocketConnection openWebSocket(Request request, WebSocketListener listener) {
        return new WebSocketConnection(client.newWebSocket(request.request, listener));
    }
}
