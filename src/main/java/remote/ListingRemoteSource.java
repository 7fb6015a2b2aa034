package remote;

/** Remote source of listings. */
public class ListingRemoteSource {
    public final api.MainApi mainApi;
    public final retrofit2.Retrofit retrofit;

    public ListingRemoteSource(api.MainApi mainApi, retrofit2.Retrofit retrofit) {
        this.mainApi = mainApi;
        this.retrofit = retrofit;
    }
}
