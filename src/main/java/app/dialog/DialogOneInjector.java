package app.dialog;

/** Hilt's injector of the dialog built on {@link BaseInjectedDialogOne} (it has no injected members; its inject call was inlined). */
public interface DialogOneInjector {
}
