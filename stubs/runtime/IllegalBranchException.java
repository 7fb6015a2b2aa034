package runtime;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapter: stands in for the renamed kotlin.NoWhenBranchMatchedException, which its users build
 * with an unused int argument; hands on to it.
 */
public final class IllegalBranchException extends NoWhenBranchMatchedException {
    public IllegalBranchException(int unused) {
        super();
    }
}
