package app.ui;

/** Hilt's injector of SumsubVerificationDialog (it has no injected members); the fragment component implements it. */
public interface SumsubVerificationDialogInjector {
}
