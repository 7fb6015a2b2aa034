package payment;

/** Payment source over the main and payment APIs. */
public class PaymentSource {
    public final api.MainApi mainApi;
    public final api.PaymentApi paymentApi;
    public final retrofit2.Retrofit retrofit;
    public final int kind;

    public PaymentSource(api.MainApi mainApi, api.PaymentApi paymentApi, retrofit2.Retrofit retrofit, int kind) {
        this.mainApi = mainApi;
        this.paymentApi = paymentApi;
        this.retrofit = retrofit;
        this.kind = kind;
    }
}
