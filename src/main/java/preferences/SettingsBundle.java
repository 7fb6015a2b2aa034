package preferences;

/** Built by the view-model graph (app.di.AppComponent2) from the sources it is handed and a kind id; holds them. */
public class SettingsBundle {
    /** The sources handed in, in the order given. */
    public final Object[] sources;
    /** Which variant this is (the DI's trailing or leading id); 0 when none is given. */
    public final int kind;

    private SettingsBundle(int kind, Object[] sources) {
        this.kind = kind;
        this.sources = sources;
    }

    public SettingsBundle(Object source1, Object source2, Object source3, Object source4, Object source5, Object source6, Object source7, Object source8, Object source9, Object source10, Object source11, Object source12, Object source13, Object source14, Object source15, Object source16, Object source17, Object source18, Object source19, Object source20) {
        this(0, new Object[] {source1, source2, source3, source4, source5, source6, source7, source8, source9, source10, source11, source12, source13, source14, source15, source16, source17, source18, source19, source20});
    }
}
