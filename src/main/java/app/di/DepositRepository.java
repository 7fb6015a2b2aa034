package app.di;

/** Built by the view-model graph (AppComponent2) from the wallet repository and a kind id; holds them. */
public class DepositRepository {
    /** The sources handed in, in the order given. */
    public final Object[] sources;
    /** Which variant this is (the DI's id). */
    public final int kind;

    public DepositRepository(Object walletRepository, int kind) {
        this.kind = kind;
        this.sources = new Object[] {walletRepository};
    }
}
