package app.ui.screens;

/** Hilt's injector of the Keno other-games screen (KenoOtherFragment has no injected members); app.di.FragmentSubcomponent implements it. */
public interface LogFileFilter {
}
