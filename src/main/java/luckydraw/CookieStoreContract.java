package luckydraw;

/** Hilt's injector of the Lucky Six screen (ConfigManager has no injected members); app.di.FragmentSubcomponent implements it. */
public interface CookieStoreContract {
}
