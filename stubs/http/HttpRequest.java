package http;

/**
 * Adapter: the same renamed okhttp3.Request under a second name.
 */
public class HttpRequest extends Request {
    public HttpRequest(RequestBuilder builder) {
        super(builder);
    }
}
