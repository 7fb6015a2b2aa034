package app.dialog;

/** The dialog {@link BaseInjectedDialogThree} is the Hilt base of (the cast in its onAttach); no screen in the tree is built on it. */
public abstract class AvailabilityFragment extends BaseInjectedDialogThree {
}
