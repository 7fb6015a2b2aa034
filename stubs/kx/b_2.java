package kx;

/**
 * Adapter: stands in for the renamed dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint; it is one.
 */
public interface b_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
