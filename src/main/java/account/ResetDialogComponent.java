package account;

/** Hilt's injector of AccountFragment (it has no injected members; its inject call was inlined); app.di.FragmentSubcomponent implements it. */
public interface ResetDialogComponent {
}
