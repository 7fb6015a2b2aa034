package a30;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapter: stands in for the renamed kotlin.NoWhenBranchMatchedException, which its users build
 * with an unused int argument; hands on to it.
 */
public final class w_2 extends NoWhenBranchMatchedException {
    public w_2(int unused) {
        super();
    }
}
