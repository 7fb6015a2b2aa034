package account.deactivation;

/** Hilt's injector of the self-exclusion dialog (it has no injected members; its inject call was inlined); app.di.FragmentSubcomponent implements it. */
public interface SelfExclusionComponent {
}
