package lx;

/**
 * Adapter: stands in for the renamed dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint; it is one.
 */
public interface i extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
