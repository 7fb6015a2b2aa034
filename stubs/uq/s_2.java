package uq;

import com.google.common.base.Preconditions;

/**
 * Adapter: stands in for the renamed com.google.common.collect.CollectPreconditions (package-private
 * in Guava); c is its checkNonnegative, handed on to Guava's Preconditions.
 */
public final class s_2 {
    private s_2() {
    }

    public static int c(int value, String name) {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
        return value;
    }
}
