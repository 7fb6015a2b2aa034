package app.galvebex;

/** Hilt's injector of the race list (ConfigManager has no injected members); app.di.FragmentSubcomponent implements it. */
public interface CookieStoreContract {
}
