package catalog;

/** Built by the view-model graph (app.di.AppComponent2) from the sources it is handed and a kind id; holds them. */
public class ConfigUseCase implements usecase.ConfigUseCase {
    /** The sources handed in, in the order given. */
    public final Object[] sources;
    /** Which variant this is (the DI's trailing or leading id); 0 when none is given. */
    public final int kind;

    private ConfigUseCase(int kind, Object[] sources) {
        this.kind = kind;
        this.sources = sources;
    }

    public ConfigUseCase(Object source1) {
        this(0, new Object[] {source1});
    }

    /** Reads the casino configuration again from the first source: the games kept on the device, or the source itself. */
    @Override
    public Object execute(kotlin.coroutines.Continuation<? super Object> continuation) {
        Object source = sources.length > 0 ? sources[0] : null;
        return source instanceof domain.CasinoGamesStore ? ((domain.CasinoGamesStore) source).getAllCasinoGames() : source;
    }
}
