package app.dialog;

/** Hilt's injector of the fourth injected dialog, CustomToastDialog (it has no injected members; its inject call was inlined); app.di.FragmentSubcomponent implements it. */
public interface DialogFourInjector {
}
