package app.dialog;

/** Hilt's injector of the seventh injected dialog, VerificationNeededDialog (it has no injected members; its inject call was inlined); app.di.FragmentSubcomponent implements it. */
public interface OnItemClickListener {
}
