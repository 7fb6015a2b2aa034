/*
 * Supplies an int that is either the stored count as-is (mode 0) or the count raised to at least 1
 * (any other mode).
 */
package app.casino;

import kotlin.jvm.functions.Function0;

public final class ClampedCountSupplier implements Function0 {
    public final int mode;
    public final int count;

    public ClampedCountSupplier(int count, int mode) {
        this.mode = mode;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return this.count;
            default:
                int count = this.count;
                // Values of zero or below become 1, so -3 and 0 give 1 while 5 stays 5.
                return count <= 0 ? 1 : count;
        }
    }
}
