/*
 * Provides three shared instances of one Function1 whose stored variant chooses which fields of
 * the received object are passed to k2_2.j and p_2.p, and every call returns Unit. The argument
 * must be a c_2, or the cast throws ClassCastException.
 */
package app.casino.tournaments;

import app.store.k2_2;

import kotlin.Unit;

import app.coroutines2.p_2;

import i4.c_2;
import i4.d_2;

import kotlin.jvm.functions.Function1;

public final class BorderDrawLambda implements Function1 {
    public static final BorderDrawLambda TOP_START = new BorderDrawLambda(0);
    public static final BorderDrawLambda TOP_END = new BorderDrawLambda(1);
    public static final BorderDrawLambda BOTTOM = new BorderDrawLambda(2);
    /**
     * Fixed at construction, so each shared instance always takes the same branch.
     */
    public final int variant;

    public BorderDrawLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        // Variants 0 and 1 make the same k2_2.j call on e and parentRef.d and differ only in their
        // single p_2.p call, which pairs d with c or f with e.
        switch (this.variant) {
            case 0:
                {
                    c_2 constraints = (c_2) scopeObject;
                    k2_2 anchor = constraints.e;
                    d_2 parentRef = constraints.c;
                    k2_2.j(anchor, parentRef.d);
                    p_2.p(constraints.d, parentRef.c, 0.0F, 6);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    c_2 constraints = (c_2) scopeObject;
                    k2_2 anchor = constraints.e;
                    d_2 parentRef = constraints.c;
                    k2_2.j(anchor, parentRef.d);
                    p_2.p(constraints.f, parentRef.e, 0.0F, 6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant besides 0 and 1 lands here, such as 2 from BOTTOM; this branch
                    // uses g with parentRef.f and makes both p_2.p calls.
                    c_2 constraints = (c_2) scopeObject;
                    k2_2 anchor = constraints.g;
                    d_2 parentRef = constraints.c;
                    k2_2.j(anchor, parentRef.f);
                    p_2.p(constraints.d, parentRef.c, 0.0F, 6);
                    p_2.p(constraints.f, parentRef.e, 0.0F, 6);
                    return Unit.INSTANCE;
                }
        }
    }
}
