package http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Adapter: stands in for the renamed okhttp3.OkHttpClient.Builder; the code writes its fields and
 * HttpClient hands them on to a real builder.
 */
public class ClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;

    okhttp3.OkHttpClient build() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
