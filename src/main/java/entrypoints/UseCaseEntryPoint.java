package entrypoints;

/** Hilt entry point of the view-model component (app.di.AppComponent2); its calls were inlined. */
public interface UseCaseEntryPoint {
}
