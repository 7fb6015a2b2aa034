package app.payment;

import app.data.flows.DetailsLoader;

/**
 * Holds the DetailsLoader for one part of the payment configuration; kind tells the parts apart.
 */
public class BaseRepository {
    public final DetailsLoader config;
    public final int kind;
    /** The helper the DI hands in place of a kind (its SimpleInteractor variant); null otherwise. */
    public final Object source;

    public BaseRepository(DetailsLoader detailsLoader, int kind) {
        this.config = detailsLoader;
        this.kind = kind;
        this.source = null;
    }

    public BaseRepository(DetailsLoader detailsLoader, Object source) {
        this.config = detailsLoader;
        this.kind = 0;
        this.source = source;
    }
}
