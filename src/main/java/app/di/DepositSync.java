package app.di;

/** Built by the view-model graph (AppComponent2) from the wallet repository; holds it. */
public class DepositSync {
    /** The sources handed in, in the order given. */
    public final Object[] sources;

    public DepositSync(Object walletRepository) {
        this.sources = new Object[] {walletRepository};
    }
}
