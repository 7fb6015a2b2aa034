package remote;

/** Remote side of the details loader: details calls of the main API, and the payment host's calls (the payment methods). */
public class DetailsTarget {
    public final api.MainApi mainApi;
    public final retrofit2.Retrofit retrofit;
    /** The payment host's API; null where the graph built the loader without it. */
    public final api.PaymentApi paymentApi;

    public DetailsTarget(api.MainApi mainApi, retrofit2.Retrofit retrofit) {
        this(mainApi, retrofit, null);
    }

    public DetailsTarget(api.MainApi mainApi, retrofit2.Retrofit retrofit, api.PaymentApi paymentApi) {
        this.mainApi = mainApi;
        this.retrofit = retrofit;
        this.paymentApi = paymentApi;
    }
}
