package remote;

/** Remote source of tournaments. */
public class TournamentRemoteSource {
    public final api.TournamentApi api;
    public final retrofit2.Retrofit retrofit;

    public TournamentRemoteSource(api.TournamentApi api, retrofit2.Retrofit retrofit) {
        this.api = api;
        this.retrofit = retrofit;
    }
}
