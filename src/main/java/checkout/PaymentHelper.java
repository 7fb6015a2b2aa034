package checkout;

import app.data.flows.DetailsLoader;

/** Payment helper of the services, built by app.di.ServiceProvidersFactory over the details loader; kind is the DI's variant id. */
public class PaymentHelper {
    public final DetailsLoader detailsLoader;
    public final int kind;

    public PaymentHelper(DetailsLoader detailsLoader, int kind) {
        this.detailsLoader = detailsLoader;
        this.kind = kind;
    }
}
