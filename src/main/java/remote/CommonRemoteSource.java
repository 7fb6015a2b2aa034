package remote;

/** Remote source for common calls of the main API. */
public class CommonRemoteSource {
    public final api.MainApi mainApi;
    public final retrofit2.Retrofit retrofit;

    public CommonRemoteSource(api.MainApi mainApi, retrofit2.Retrofit retrofit) {
        this.mainApi = mainApi;
        this.retrofit = retrofit;
    }
}
