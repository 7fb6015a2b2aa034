package lx;

/**
 * Adapter: stands in for the renamed dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint; it is one.
 */
public interface k_2 extends dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
