package handlers;

/** Built by the view-model graph (app.di.AppComponent2) from the sources it is handed and a kind id; holds them. */
public class RepositoryHandler {
    /** The sources handed in, in the order given. */
    public final Object[] sources;
    /** Which variant this is (the DI's trailing or leading id); 0 when none is given. */
    public final int kind;

    private RepositoryHandler(int kind, Object[] sources) {
        this.kind = kind;
        this.sources = sources;
    }

    public RepositoryHandler() {
        this(0, new Object[] {});
    }

    public RepositoryHandler(Object source1) {
        this(0, new Object[] {source1});
    }
}
