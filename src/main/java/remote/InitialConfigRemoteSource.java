package remote;

/** Remote source of the initial configuration. */
public class InitialConfigRemoteSource {
    public final api.MainApi mainApi;
    public final retrofit2.Retrofit retrofit;

    public InitialConfigRemoteSource(api.MainApi mainApi, retrofit2.Retrofit retrofit) {
        this.mainApi = mainApi;
        this.retrofit = retrofit;
    }
}
