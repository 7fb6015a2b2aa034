package app.galvebex;

/** Hilt's injector of the racing selections page (LogFileFilter has no injected members); app.di.FragmentSubcomponent implements it. */
public interface NetworkManager {
}
