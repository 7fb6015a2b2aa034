package app.session;

/** Built by the view-model graph (app.di.ProviderFactory) from the sources it is handed and a kind id; holds them. */
public class SessionTimer {
    /** The sources handed in, in the order given. */
    public final Object[] sources;
    /** Which variant this is (the DI's trailing or leading id); 0 when none is given. */
    public final int kind;

    private SessionTimer(int kind, Object[] sources) {
        this.kind = kind;
        this.sources = sources;
    }

    public SessionTimer(Object source1, Object source2) {
        this(0, new Object[] {source1, source2});
    }

    public SessionTimer(Object source1, Object source2, int kind) {
        this(kind, new Object[] {source1, source2});
    }
}
