package remote;

/** Remote source for casino calls over the main Retrofit. */
public class CasinoMainRemoteSource {
    public final api.CasinoApi api;
    public final retrofit2.Retrofit retrofit;

    public CasinoMainRemoteSource(api.CasinoApi api, retrofit2.Retrofit retrofit) {
        this.api = api;
        this.retrofit = retrofit;
    }
}
