package account;

/** Hilt's injector of CodeDialog (it has no injected members; its inject call was inlined); app.di.FragmentSubcomponent implements it. */
public interface CodeDialogComponent {
}
