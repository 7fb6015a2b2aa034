package t30;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Adapter: stands in for the renamed okhttp3.OkHttpClient.Builder; collects the settings the code
 * writes to its fields (c interceptors, h authenticator, l cache) and timeout calls (a connect,
 * c read, d write) and hands them on to a real builder in {@link #build()}.
 */
public final class g0 {
    public final List<Interceptor> c = new ArrayList<>();
    public Authenticator h;
    public g_2 l;
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    /** connectTimeout. */
    public g0 a(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    /** readTimeout. */
    public g0 c(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    /** writeTimeout. */
    public g0 d(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }

    /** The real client with everything set here. */
    public OkHttpClient build() {
        for (Interceptor interceptor : c) {
            builder.addInterceptor(interceptor);
        }
        if (h != null) {
            builder.authenticator(h);
        }
        if (l != null) {
            builder.cache(l.cache);
        }
        return builder.build();
    }
}
