package remote;

/** Remote side of the details loader: details calls of the main API. */
public class DetailsTarget {
    public final api.MainApi mainApi;
    public final retrofit2.Retrofit retrofit;

    public DetailsTarget(api.MainApi mainApi, retrofit2.Retrofit retrofit) {
        this.mainApi = mainApi;
        this.retrofit = retrofit;
    }
}
