package be.evvaria.meridianbet.ui;

/** Hilt's injector of HomeActivity, implemented by app.di.HomeActivitySubcomponent. */
public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity activity);
}
