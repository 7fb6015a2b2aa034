package payments;

/** Built by the view-model graph (app.di.AppComponent2) from the sources it is handed and a kind id; holds them. */
public class PaymentFetcher implements app.repository.StandardRepository {
    /** The sources handed in, in the order given. */
    public final Object[] sources;
    /** Which variant this is (the DI's trailing or leading id); 0 when none is given. */
    public final int kind;

    private PaymentFetcher(int kind, Object[] sources) {
        this.kind = kind;
        this.sources = sources;
    }

    public PaymentFetcher(Object source1) {
        this(0, new Object[] {source1});
    }
}
