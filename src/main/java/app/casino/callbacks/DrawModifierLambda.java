/*
 * Converts each argument with b1_2.of and passes it, plus the stored c1_2, to one of three calls.
 * The result is always Unit.
 */
package app.casino.callbacks;

import d3.b1_2;
import d3.c1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawModifierLambda implements Function1 {
    public final int classId;
    public final c1_2 component;

    public DrawModifierLambda(c1_2 child, int i) {
        this.classId = i;
        this.component = child;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        b1_2 scope = b1_2.of(obj);
        // Id 0 calls f on the converted value with 0, 0 and 0.0F. Id 1 calls static g, and every
        // other id calls static j, each with 0, 0.
        switch (i) {
            case 0:
                scope.f(component, 0, 0, 0.0F);
                break;
            case 1:
                b1_2.g(scope, component, 0, 0);
                break;
            default:
                b1_2.j(scope, component, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
