package modules;

/** Hilt module of app-wide bindings (dispatchers, preferences); they are built in app.di.SwitchingProvider. */
public final class AppModule {
}
