package ox;

/**
 * Adapter: stands in for the renamed dagger.internal.Provider; it is one (so Dagger's DoubleCheck
 * and Hilt's view-model maps take it as it is).
 */
public interface c_2<T> extends dagger.internal.Provider<T> {
}
