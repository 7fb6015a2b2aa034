package remote;

/** Remote source of queries. */
public class QueryRemoteSource {
    public final api.MainApi mainApi;
    public final retrofit2.Retrofit retrofit;

    public QueryRemoteSource(api.MainApi mainApi, retrofit2.Retrofit retrofit) {
        this.mainApi = mainApi;
        this.retrofit = retrofit;
    }
}
