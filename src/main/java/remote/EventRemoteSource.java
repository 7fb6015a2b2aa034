package remote;

/** Remote source for event calls over the payment Retrofit and the external API. */
public class EventRemoteSource {
    public final api.PaymentApi paymentApi;
    public final api.ExternalApi externalApi;
    public final retrofit2.Retrofit retrofit;

    public EventRemoteSource(api.PaymentApi paymentApi, api.ExternalApi externalApi, retrofit2.Retrofit retrofit) {
        this.paymentApi = paymentApi;
        this.externalApi = externalApi;
        this.retrofit = retrofit;
    }
}
