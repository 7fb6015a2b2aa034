package app.hilt2;

/** The fragment {@link HiltFragment} is the Hilt base of (the cast in its onAttach); no screen in the tree is built on it. */
public abstract class InjectableFragment extends HiltFragment {
}
