package ui.missions;

/** Hilt's injector of MissionsDialog (it has no injected members); the fragment component implements it. */
public interface MissionsFragmentInjector {
}
