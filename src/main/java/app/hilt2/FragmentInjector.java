package app.hilt2;

/** Hilt's injector of the fragment built on {@link HiltFragment} (it has no injected members; its inject call was inlined). */
public interface FragmentInjector {
}
