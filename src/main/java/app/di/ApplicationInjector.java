package app.di;

/** Hilt's injector of the application (MeridianApp_GeneratedInjector); MeridianApp has no injected fields. */
public interface ApplicationInjector {
}
