package hilt.fragment;

/** Hilt's injector of the sheet built on {@link HiltBaseFragment} (it has no injected members; its inject call was inlined). */
public interface AvailabilityComponent {
}
