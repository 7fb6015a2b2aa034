package providers;

/** Built by the view-model graph (app.di.AppComponent2) from the sources it is handed and a kind id; holds them. */
public class ProviderBundle {
    /** The sources handed in, in the order given. */
    public final Object[] sources;
    /** Which variant this is (the DI's trailing or leading id); 0 when none is given. */
    public final int kind;

    private ProviderBundle(int kind, Object[] sources) {
        this.kind = kind;
        this.sources = sources;
    }

    public ProviderBundle(Object source1, Object source2, Object source3, Object source4, Object source5, int kind) {
        this(kind, new Object[] {source1, source2, source3, source4, source5});
    }
}
