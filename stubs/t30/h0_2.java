package t30;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Adapter: stands in for the renamed okhttp3.OkHttpClient built from a builder. OkHttp's builder
 * constructor is internal, so this is an OkHttpClient (Retrofit takes it as one) that hands calls,
 * web sockets and newBuilder on to the real client built from {@link g0}.
 */
public class h0_2 extends OkHttpClient {
    public final OkHttpClient client;

    public h0_2(g0 builder) {
        this.client = builder.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    @Override
    public WebSocket newWebSocket(Request request, WebSocketListener listener) {
        return client.newWebSocket(request, listener);
    }

    @Override
    public OkHttpClient.Builder newBuilder() {
        return client.newBuilder();
    }
}
