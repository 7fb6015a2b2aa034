package source;

import api.MediaApi;
import api.StreamApi;
import retrofit2.Retrofit;

/** Data source of the app graph: the media and stream APIs over the stream Retrofit. */
public class DataSource {
    public final MediaApi mediaApi;
    public final StreamApi streamApi;
    public final Retrofit retrofit;

    public DataSource(MediaApi mediaApi, StreamApi streamApi, Retrofit retrofit) {
        this.mediaApi = mediaApi;
        this.streamApi = streamApi;
        this.retrofit = retrofit;
    }
}
