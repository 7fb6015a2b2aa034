package remote;

/** Remote source of verification calls (main, nullable-fields, ipification and stream APIs). */
public class VerificationRemoteSource {
    public final api.MainApi mainApi;
    public final api.NullableFieldsApi nullableFieldsApi;
    public final api.IpificationApi ipificationApi;
    public final api.StreamApi streamApi;
    public final retrofit2.Retrofit retrofit;

    public VerificationRemoteSource(api.MainApi mainApi, api.NullableFieldsApi nullableFieldsApi, api.IpificationApi ipificationApi, api.StreamApi streamApi, retrofit2.Retrofit retrofit) {
        this.mainApi = mainApi;
        this.nullableFieldsApi = nullableFieldsApi;
        this.ipificationApi = ipificationApi;
        this.streamApi = streamApi;
        this.retrofit = retrofit;
    }

    /** Sends changed account fields to the server (AccountSyncManager.submit). */
    public Object a0(java.util.HashMap<String, Object> values, String key, boolean flag, kotlin.coroutines.Continuation<? super com.google.gson.JsonElement> continuation) {
        return mainApi.updateAccount(values, continuation);
    }
}
