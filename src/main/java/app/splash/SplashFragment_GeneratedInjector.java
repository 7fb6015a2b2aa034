package app.splash;

/** Hilt's injector of SplashFragment (it has no injected members). */
public interface SplashFragment_GeneratedInjector {
    void injectSplashFragment(SplashFragment fragment);
}
