package repositories;

/** The MatchRepository the view-model graph (app.di.AppComponent2) reads from the parent component; only passed on there. */
public class MatchRepository {
}
