package modules;

/** Hilt module of the Room database and its DAOs; they are built in app.di.SwitchingProvider. */
public final class DatabaseModule {
}
