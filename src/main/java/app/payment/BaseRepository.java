package app.payment;

import app.data.flows.DetailsLoader;

/**
 * Holds the DetailsLoader for one part of the payment configuration; kind tells the parts apart.
 */
public class BaseRepository {
    public final DetailsLoader config;
    public final int kind;

    public BaseRepository(DetailsLoader detailsLoader, int kind) {
        this.config = detailsLoader;
        this.kind = kind;
    }
}
