package app.ui.screens;

/** Hilt's injector of the Keno screen (ConfigManager has no injected members); app.di.FragmentSubcomponent implements it. */
public interface CookieStoreContract {
}
