package app.ui.screens;

/** Hilt's injector of the Keno balls screen (FragmentComponent has no injected members); app.di.FragmentSubcomponent implements it. */
public interface FragmentInjector {
}
