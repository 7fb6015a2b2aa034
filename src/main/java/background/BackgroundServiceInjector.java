package background;

/** Hilt injector of the background services served by app.di.ServiceProvidersFactory; its inject calls were inlined. */
public interface BackgroundServiceInjector {
}
