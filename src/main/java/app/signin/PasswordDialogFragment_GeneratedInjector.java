package app.signin;

/** Hilt's injector of the sign-in dialog: the fragment component implements it. */
public interface PasswordDialogFragment_GeneratedInjector {
    void injectPasswordDialogFragment(PasswordDialogFragment fragment);
}
