package app.data.flows;

/** The AccountCache the view-model graph (app.di.ProviderFactory) reads from the parent component; only passed on there. */
public class AccountCache {
}
