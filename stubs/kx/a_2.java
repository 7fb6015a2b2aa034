package kx;

/**
 * Adapter: stands in for the renamed dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint; it is one.
 */
public interface a_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
