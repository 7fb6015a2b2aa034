package ox;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Adapter: stands in for the renamed dagger.internal.DoubleCheck; hands on to it.
 */
public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider: asks the delegate once and keeps its value. */
    public static <T> c_2<T> a(c_2<T> delegate) {
        Provider<T> scoped = DoubleCheck.provider((Provider<T>) delegate);
        return scoped::get;
    }
}
