package app.dialog;

/** Hilt's injector of LimitNotSetDialog, the fifth injected dialog (it has no injected members; its inject call was inlined); app.di.FragmentSubcomponent implements it. */
public interface DialogFiveInjector {
}
