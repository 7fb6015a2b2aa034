package modules;

import com.google.gson.j_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import t30.h0_2;

/** Hilt module of the HTTP clients and Retrofit instances built in app.di.SwitchingProvider. */
public final class NetworkModule {

    /** A Retrofit for the base URL that calls through the client and parses with the Gson. */
    public static Retrofit createRetrofit(h0_2 client, String baseUrl, j_2 gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson.gson))
                .build();
    }
}
