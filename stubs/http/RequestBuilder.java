package http;

/**
 * Adapter: stands in for the renamed okhttp3.Request.Builder; hands on to the real one.
 */
public class RequestBuilder {
    public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }
}
