package source;

import api.MediaApi;
import api.StreamApi;
import dao.CombinedDetailDao;
import dao.CombinedMainDao;
import retrofit2.Retrofit;

/** Data source of the app graph: either the media and stream APIs over the stream Retrofit, or the two combined tables. */
public class DataSource {
    public final int kind;
    public final MediaApi mediaApi;
    public final StreamApi streamApi;
    public final Retrofit retrofit;
    public final CombinedMainDao mainDao;
    public final CombinedDetailDao detailDao;

    public DataSource(MediaApi mediaApi, StreamApi streamApi, Retrofit retrofit) {
        this(0, mediaApi, streamApi, retrofit, null, null);
    }

    public DataSource(int kind, CombinedMainDao mainDao, CombinedDetailDao detailDao) {
        this(kind, null, null, null, mainDao, detailDao);
    }

    private DataSource(int kind, MediaApi mediaApi, StreamApi streamApi, Retrofit retrofit, CombinedMainDao mainDao, CombinedDetailDao detailDao) {
        this.kind = kind;
        this.mediaApi = mediaApi;
        this.streamApi = streamApi;
        this.retrofit = retrofit;
        this.mainDao = mainDao;
        this.detailDao = detailDao;
    }
}
