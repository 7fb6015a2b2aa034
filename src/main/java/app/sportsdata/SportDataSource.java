package app.sportsdata;

/** The SportDataSource the view-model graph (app.di.ProviderFactory) reads from the parent component; only passed on there. */
public class SportDataSource {
}
