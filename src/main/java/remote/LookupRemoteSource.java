package remote;

/** Remote source of lookup values. */
public class LookupRemoteSource {
    public final api.MainApi mainApi;
    public final retrofit2.Retrofit retrofit;

    public LookupRemoteSource(api.MainApi mainApi, retrofit2.Retrofit retrofit) {
        this.mainApi = mainApi;
        this.retrofit = retrofit;
    }
}
