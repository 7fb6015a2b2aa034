package app.dialog;

/** The dialog {@link BaseInjectedDialogOne} is the Hilt base of (the cast in its onAttach); no screen in the tree is built on it. */
public abstract class DialogOne extends BaseInjectedDialogOne {
}
