package app.di;

/** Built by the view-model graph (AppComponent2) from the wallet repository and a DepositRepository; holds them. */
public class DepositStore {
    /** The sources handed in, in the order given. */
    public final Object[] sources;

    public DepositStore(Object walletRepository, DepositRepository depositRepository) {
        this.sources = new Object[] {walletRepository, depositRepository};
    }
}
