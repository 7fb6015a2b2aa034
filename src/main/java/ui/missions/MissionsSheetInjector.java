package ui.missions;

/** Hilt's injector of the missions screen KeypadHandler (no injected members); the fragment component implements it. */
public interface MissionsSheetInjector {
}
