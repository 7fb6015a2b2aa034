package repositories;

/** The AccountStateRepository the view-model graph (app.di.AppComponent2) reads from the parent component; only passed on there. */
public class AccountStateRepository {
  /** What the DI built it from, in the DI's order. */
  public java.util.List<Object> deps = java.util.Collections.emptyList();

  public AccountStateRepository() {}

  /** The DI's form (source and kind). */
  public AccountStateRepository(Object dep0, int kind) {
    deps = java.util.Arrays.asList(dep0, kind);
  }
}
