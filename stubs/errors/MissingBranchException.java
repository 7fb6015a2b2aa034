package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapter: stands in for the renamed kotlin.NoWhenBranchMatchedException, which its users build
 * with an unused int argument; hands on to it.
 */
public final class MissingBranchException extends NoWhenBranchMatchedException {
    public MissingBranchException(int unused) {
        super();
    }
}
