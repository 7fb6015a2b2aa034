package themes;

/** Built by the view-model graph (app.di.AppComponent2) from the sources it is handed and a kind id; holds them. */
public class ThemeStorage {
    /** The sources handed in, in the order given. */
    public final Object[] sources;
    /** Which variant this is (the DI's trailing or leading id); 0 when none is given. */
    public final int kind;
    /** Extra flag handed in by some variants. */
    public boolean flag;
    /** Set by the DI after construction. */
    public Object widgetRepository;

    private ThemeStorage(int kind, Object[] sources) {
        this.kind = kind;
        this.sources = sources;
    }

    public ThemeStorage() {
        this(0, new Object[] {});
    }

    public ThemeStorage(Object source1, int kind) {
        this(kind, new Object[] {source1});
    }

    public ThemeStorage(int kind, boolean flag) {
        this(kind, new Object[] {});
        this.flag = flag;
    }
}
