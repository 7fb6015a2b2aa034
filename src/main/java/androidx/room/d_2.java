/*
 * Zero-argument callback that calls one of three static InvalidationTracker helpers on the stored
 * tracker, chosen by d.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
    public final InvalidationTracker e;
    public final int d;

    public d_2(InvalidationTracker invalidationTracker, int i) {
        this.d = i;
        this.e = invalidationTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return InvalidationTracker.c(this.e);
            case 1:
                return InvalidationTracker.a(this.e);
            // Any d other than 0 or 1 calls b.
            default:
                return InvalidationTracker.b(this.e);
        }
    }
}
