package app.gaming;

/** Built by the view-model graph (app.di.ProviderFactory) from the sources it is handed and a kind id; holds them. */
public class GameFlagProvider {
    /** The sources handed in, in the order given. */
    public final Object[] sources;
    /** Which variant this is (the DI's trailing or leading id); 0 when none is given. */
    public final int kind;

    private GameFlagProvider(int kind, Object[] sources) {
        this.kind = kind;
        this.sources = sources;
    }

    public GameFlagProvider(Object source1, int kind) {
        this(kind, new Object[] {source1});
    }
}
