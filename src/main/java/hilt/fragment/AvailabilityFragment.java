package hilt.fragment;

/** The sheet {@link HiltBaseFragment} is the Hilt base of (the cast in its onAttach); no screen in the tree is built on it. */
public abstract class AvailabilityFragment extends HiltBaseFragment {
}
