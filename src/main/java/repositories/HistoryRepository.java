package repositories;

/** The HistoryRepository the view-model graph (app.di.AppComponent2) reads from the parent component; only passed on there. */
public class HistoryRepository {
}
