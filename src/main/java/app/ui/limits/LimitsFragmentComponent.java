package app.ui.limits;

/** Hilt's injector of LimitsFragment (it has no injected members; its inject call was inlined); app.di.FragmentSubcomponent implements it. */
public interface LimitsFragmentComponent {
}
