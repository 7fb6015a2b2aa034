package lx;

/**
 * Adapter: stands in for the renamed dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint; it is one.
 */
public interface a_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
