package http;

/**
 * Adapter: stands in for the renamed okhttp3.Request built from a builder; holds the real one.
 */
public class Request {
    public final okhttp3.Request request;

    public Request(RequestBuilder builder) {
        this.request = builder.builder.build();
    }
}
