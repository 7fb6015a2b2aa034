package t30;

import java.util.Map;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Adapter: stands in for the renamed okhttp3.Response; g = code, i = headers (e() = toMultimap()).
 */
public class s0_2 {
    public final Response response;
    public final int g;
    public final HeadersView i;

    public s0_2(Response response) {
        this.response = response;
        this.g = response.code();
        this.i = new HeadersView(response.headers());
    }

    /** Adapter for the renamed okhttp3.Headers. */
    public static final class HeadersView {
        public final Headers headers;

        public HeadersView(Headers headers) {
            this.headers = headers;
        }

        public Map<String, List<String>> e() {
            return headers.toMultimap();
        }
    }
}
