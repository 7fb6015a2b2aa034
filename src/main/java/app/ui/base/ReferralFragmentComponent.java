package app.ui.base;

/** Hilt's injector of ReferralFragment (it has no injected members; its inject call was inlined); app.di.FragmentSubcomponent implements it. */
public interface ReferralFragmentComponent {
}
