package coroutines;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapter: stands in for the renamed kotlin.NoWhenBranchMatchedException, which its users build
 * with an unused int argument; hands on to it.
 */
public final class UnexpectedReturn extends NoWhenBranchMatchedException {
    public UnexpectedReturn(int unused) {
        super();
    }
}
