/*
 * Stateless singleton that, given an i4.c_2, passes its e field with its parent's d to k2_2.j,
 * then its f field with the parent's e and 0.0f to p_2.p, and returns Unit.
 */
package app.casino3;

import app.store.k2_2;

import kotlin.Unit;

import app.coroutines2.p_2;

import kotlin.jvm.functions.Function1;

public final class ResetStateAction implements Function1 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        i4.c_2 scope = (i4.c_2) obj;

        k2_2 currentAction = scope.e;
        i4.d_2 parent = scope.c;
        k2_2.j(currentAction, parent.d);

        p_2.p(scope.f, parent.e, 0.0f, 6);

        return Unit.INSTANCE;
    }
}
