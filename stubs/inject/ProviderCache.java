package inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Adapter: stands in for the renamed dagger.internal.DoubleCheck; hands on to it.
 */
public final class ProviderCache {
    private ProviderCache() {
    }

    /** A provider that asks the delegate once and then keeps its value (DoubleCheck.provider). */
    public static <T> Provider<T> memoize(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
